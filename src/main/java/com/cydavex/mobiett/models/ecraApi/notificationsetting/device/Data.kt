/*
 * One notification type's permission value for one device; Query carries a list of these rows.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class Data(
    val deviceid: String,
    val notificationtypeid: String,
    val permission: Int
)
