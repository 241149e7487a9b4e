package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import serialization.JsonName

/**
 * Same shape as the basic search request, but "data" carries the line code variant.
 */
data class MainGetBusStopBasicSearchWithLineCodeRequest(
    @JsonName("alias")
    val alias: String?,
    @JsonName("data")
    val data: MainGetBusStopBasicSearchRequestDataWithLineCode?
)
