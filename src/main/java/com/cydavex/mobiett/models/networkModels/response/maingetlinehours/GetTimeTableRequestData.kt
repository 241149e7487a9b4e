/*
 * Pairs an alias string with a nullable GetTimeTableData payload.
 */
package com.cydavex.mobiett.models.networkModels.response.maingetlinehours

data class GetTimeTableRequestData(
    var alias: String?,
    var data: GetTimeTableData?
)
