/*
 * Columns selected per table: seven notice columns and two page columns by default.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice

data class Field(
    val notice: List<String> = listOf("noticeid", "title", "body", "imageid", "starttime", "endtime", "pageid"),
    val page: List<String> = listOf("pageid", "name")
)
