/*
 * Pairs one notice string with one page string in each entry.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class LeftJoin(
    val notice: String,
    val page: String
)
