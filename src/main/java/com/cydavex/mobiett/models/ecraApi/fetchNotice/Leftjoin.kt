/*
 * Join condition that pairs notice and page rows on the pageid column.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class Leftjoin(
    val notice: String = "pageid",
    val page: String = "pageid"
)
