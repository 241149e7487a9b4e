/*
 * Names the join column on each side; both sides default to pageid.
 */
package com.cydavex.mobiett.models.ecraApi.fetchNotice.test

data class Leftjoin(
    val notice: String = "pageid",
    val page: String = "pageid"
)
