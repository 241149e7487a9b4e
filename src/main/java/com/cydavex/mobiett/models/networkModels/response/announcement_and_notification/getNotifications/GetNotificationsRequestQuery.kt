/*
 * Carries the table name sent inside the notifications request's query object.
 */
package com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.getNotifications

import com.google.gson.annotations.SerializedName

data class GetNotificationsRequestQuery(
    @SerializedName("table")
    val table: String?
)
