/*
 * Builds the request body {"query": {...}} around one query object.
 */
package com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.getNotifications

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null query is left out of the JSON.
 */
data class GetNotificationsRequest(
    @SerializedName("query")
    val queryGetNotifications: GetNotificationsRequestQuery?
)
