/*
 * Holds one QueryDevice under the field named query, the same shape as
 * NotificationSettingDeviceCreate.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class NotificationSettingDeviceUpdate(
    val query: QueryDevice
)
