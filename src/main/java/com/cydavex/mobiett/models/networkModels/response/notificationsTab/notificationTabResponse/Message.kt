/*
 * Top-level message grouping the Android, APNs, data and notification sections for Gson.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property's own name.
 */
data class Message(
    @SerializedName("android")
    var android: Android,
    @SerializedName("apns")
    var apns: Apns,
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("notification")
    var notification: Notification
)
