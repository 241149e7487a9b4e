/*
 * Request body that pairs an alias with a Data holding the user ID.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationRequest

data class NotificationRequestModel(
    var alias: String,
    var data: Data
)
