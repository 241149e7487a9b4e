/*
 * One setting row whose audit time and id fields are typed Any, so Gson fills them with whatever
 * JSON type arrives. The ids and the permission are typed.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class NotificationSettingUserResponseItem(
    val createdtime: Any,
    val creatorid: Any,
    val editedtime: Any,
    val editorid: Any,
    val notificationsettinguserid: String,
    val notificationtypeid: String,
    val permission: Int,
    val userid: String
)
