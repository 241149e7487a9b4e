/*
 * Lists the columns to select from each table: seven from notice and two from page.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class Field(
    val notice: List<String> = listOf("noticeid", "title", "body", "imageid", "starttime", "endtime", "pageid"),
    val page: List<String> = listOf("pageid", "name")
)
