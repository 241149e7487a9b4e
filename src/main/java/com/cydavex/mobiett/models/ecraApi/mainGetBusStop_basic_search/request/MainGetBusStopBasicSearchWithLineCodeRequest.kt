/*
 * Follows the plain search request's shape but carries the line-code payload, so the same alias
 * and data keys hold a name-plus-line filter.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicSearchWithLineCodeRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetBusStopBasicSearchRequestDataWithLineCode?
)
