/*
 * Builds a query on notice with its selected fields, one left join to page and time filters.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class Query(
    val table: String = "notice",
    val field: Field = Field(),
    val leftjoin: List<Leftjoin> = listOf(Leftjoin()),
    val where: Where = Where()
)
