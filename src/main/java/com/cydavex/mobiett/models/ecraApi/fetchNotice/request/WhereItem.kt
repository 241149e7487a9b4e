/*
 * Pairs an operator with a value that may be null and can be reassigned after construction.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class WhereItem(
    val operator: String,
    var value: String?
)
