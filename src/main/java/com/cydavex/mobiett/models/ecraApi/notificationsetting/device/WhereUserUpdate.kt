/*
 * Filter that selects a row by notification type id and user id.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class WhereUserUpdate(
    val notificationtypeid: String,
    val userid: String
)
