package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

import i9.b_2

/**
 * Permission is a String here, unlike the Int in Data and DataUserUpdate.
 */
data class DataPermissionForSettings(
    @b_2("permission")
    val permission: String
)
