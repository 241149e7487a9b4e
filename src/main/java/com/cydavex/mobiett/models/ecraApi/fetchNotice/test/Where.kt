/*
 * Groups the start-time and end-time conditions, each with its own two comparisons.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class Where(
    val starttime: WhereStartTime = WhereStartTime(),
    val endtime: WhereEndTime = WhereEndTime()
)
