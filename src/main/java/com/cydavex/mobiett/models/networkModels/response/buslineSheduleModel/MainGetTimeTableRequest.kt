/*
 * Pairs an alias string with a Data payload; Kotlin callers must supply both as non-null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel

data class MainGetTimeTableRequest(
    val alias: String,
    val data: Data
)
