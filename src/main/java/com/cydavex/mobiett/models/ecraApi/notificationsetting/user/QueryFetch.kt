/*
 * Fetch request body whose default WhereFetch filters only by userid.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class QueryFetch (
    var method: String? = "fetch",
    val table: String = "notificationsettinguser",
    var where: WhereFetch? = WhereFetch()
)
