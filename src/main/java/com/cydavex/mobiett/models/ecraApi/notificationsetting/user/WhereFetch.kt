/*
 * Fetch filter with a single nullable, mutable userid, used by QueryFetch.
 */
package com.cydavex.mobiett.models.ecraApi.notificationsetting.user

data class WhereFetch (
    var userid: String? = ""
)
