/*
 * Create request that wraps a single query.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class NotificationSettingUserCreate(
    val query: Query
)
