package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import serialization.JsonName

/**
 * Request body for the basic bus stop search, with a query alias and the search fields under
 * "data".
 */
data class MainGetBusStopBasicSearchRequest(

    @JsonName("alias")
    val alias: String?,
    @JsonName("data")
    val data: MainGetBusStopBasicSearchRequestData?
)
