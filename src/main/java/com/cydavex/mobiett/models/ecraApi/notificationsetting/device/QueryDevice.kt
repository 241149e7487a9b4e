/*
 * Update request whose method and table have defaults, so callers give only data and where.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.device

data class QueryDevice(
    val data: DataDeviceUpdate,
    val method: String = "update",
    val table: String = "notificationsettingdevice",
    val where: WhereUserUpdate
)
