/*
 * One notification record: ids, push token, message, an Int read marker and a Long send time.
 */
package com.cydavex.mobiett.models.networkModels.response.notificationsTab.notificationTabResponse

data class NotificationsTabResponseItem (
    var deviceid: String,
    var message: Message,
    var notificationid: String,
    var pushtoken: String,
    var read: Int,
    var senttime: Long,
    var userid: String
)
