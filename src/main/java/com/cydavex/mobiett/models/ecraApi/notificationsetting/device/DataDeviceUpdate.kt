/*
 * Carries only a new permission value, with no device or notification type field.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class DataDeviceUpdate(
    val permission: Int,
)
