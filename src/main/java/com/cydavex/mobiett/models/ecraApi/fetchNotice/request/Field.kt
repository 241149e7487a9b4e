/*
 * Holds two string lists, one named notice and one named page.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.request

data class Field(
    val notice: List<String>,
    val page: List<String>
)
