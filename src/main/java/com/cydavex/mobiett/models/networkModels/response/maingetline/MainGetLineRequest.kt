/*
 * Pairs an alias string with a MainGetLineRequestData payload as one request body.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetline

data class MainGetLineRequest(
    val alias: String,
    val data: MainGetLineRequestData
)
