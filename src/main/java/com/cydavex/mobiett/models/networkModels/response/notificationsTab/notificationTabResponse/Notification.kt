/*
 * Visible title and body of a message, both plain strings.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("body")
    var body: String,
    @SerializedName("title")
    var title: String
)
