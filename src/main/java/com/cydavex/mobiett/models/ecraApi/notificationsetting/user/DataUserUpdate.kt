/*
 * Update payload that carries only the new integer permission.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class DataUserUpdate(
    val permission: Int
)
