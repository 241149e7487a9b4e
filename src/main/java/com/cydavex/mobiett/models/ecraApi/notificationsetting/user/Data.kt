/*
 * Row data that links a user and a notification type to an integer permission.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class Data(
    val notificationtypeid: String,
    val permission: Int,
    val userid: String
)
