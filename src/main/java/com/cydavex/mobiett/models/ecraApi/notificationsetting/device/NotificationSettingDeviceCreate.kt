/*
 * Wraps one Query, whose defaults name the create method and the notificationsettingdevice table.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class NotificationSettingDeviceCreate(
    val query: Query
)
