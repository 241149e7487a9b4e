/*
 * Payload that holds the single user ID sent in a notification request.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationRequest

data class Data(
    var userId: String
)
