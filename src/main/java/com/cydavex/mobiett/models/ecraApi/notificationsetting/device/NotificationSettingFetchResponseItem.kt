/*
 * One fetched setting with a user id, device id, notification type and permission.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class NotificationSettingFetchResponseItem(
    var notificationsettinguserid: String? = "",
    var notificationtypeid: String = "",
    var permission: Int = 0,
    var userid: String? = "",
    val deviceid: String = ""
)
