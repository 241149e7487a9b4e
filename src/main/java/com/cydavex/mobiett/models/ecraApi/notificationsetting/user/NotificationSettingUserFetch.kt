/*
 * Fetch request whose query is nullable and mutable, and defaults to a new QueryFetch().
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class NotificationSettingUserFetch(
    var query: QueryFetch? = QueryFetch()
)
