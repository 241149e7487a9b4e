/*
 * Holds two WhereCondition values, one for starttime and one for endtime.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class Where(
    val starttime: WhereCondition,
    val endtime: WhereCondition
)
