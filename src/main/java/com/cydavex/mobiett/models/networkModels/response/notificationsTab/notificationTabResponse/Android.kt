/*
 * Android section of a message, carrying only its priority string.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

data class Android(
    var priority: String
)
