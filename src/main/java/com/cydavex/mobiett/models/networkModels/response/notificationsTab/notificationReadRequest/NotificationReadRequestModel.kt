/*
 * Request body that pairs an alias with read-notification data.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationReadRequest

data class NotificationReadRequestModel(
    var alias: String,
    var data: ReadNotificationData
)
