/*
 * Groups a list of WhereItem entries under one operator string.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class WhereCondition(
    val where: List<WhereItem>,
    val operator: String
)
