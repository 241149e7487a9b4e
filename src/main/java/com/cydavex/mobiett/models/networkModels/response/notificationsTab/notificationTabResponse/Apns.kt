/*
 * APNs section of a message, wrapping only its headers object.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

data class Apns(
    var headers: Headers
)
