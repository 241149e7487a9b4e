package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

/**
 * The update body wraps QueryUser, not the Query used for creation.
 */
data class NotificationSettingUserUpdate(
    val query: QueryUser
)
