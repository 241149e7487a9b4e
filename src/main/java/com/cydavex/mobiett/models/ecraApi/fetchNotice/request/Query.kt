/*
 * Combines a table name, the Field lists, any LeftJoin entries and one Where.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class Query(
    val table: String,
    val field: Field,
    val leftjoin: List<LeftJoin>,
    val where: Where
)
