/*
 * One stored device setting, holding its own id, device, notification type, permission and audit
 * fields.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class NotificationSettingDeviceResponseItem(
    val createdtime: Any,
    val creatorid: Any,
    val deviceid: String,
    val editedtime: Any,
    val editorid: Any,
    val notificationsettingdeviceid: String,
    val notificationtypeid: String,
    val permission: Int
)
