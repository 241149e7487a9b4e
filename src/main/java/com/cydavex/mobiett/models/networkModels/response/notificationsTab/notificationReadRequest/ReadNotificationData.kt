/*
 * Identifies one notification by its device, notification and user IDs.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationReadRequest

data class ReadNotificationData(
    var deviceId: String,
    var notificationId: String,
    var userId: String
)
