/*
 * Filter that pairs a notification type id with a device id, both as strings.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class WhereDeviceUpdate(
    val notificationtypeid: String,
    val deviceid: String,
)
