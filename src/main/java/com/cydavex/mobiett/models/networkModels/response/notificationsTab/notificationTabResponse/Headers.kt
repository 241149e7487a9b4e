/*
 * Maps the hyphenated apns-priority header key onto apnsPriority for Gson.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("apns-priority")
    var apnsPriority: String
)
