/*
 * Update request for notificationsettinguser, pairing a WhereUserUpdate filter with a
 * DataUserUpdate payload.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class QueryUser(
        val method: String = "update",
        val table: String = "notificationsettinguser",
        val where: WhereUserUpdate,
        val data: DataUserUpdate
)
