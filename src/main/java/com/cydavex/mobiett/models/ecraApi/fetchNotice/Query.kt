/*
 * Combines the table, selected columns, joins and time filter, and by default targets notice.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class Query(
    val table: String = "notice",
    val field: Field = Field(),
    val leftjoin: List<Leftjoin> = listOf(Leftjoin()),
    val where: Where = Where()
)
