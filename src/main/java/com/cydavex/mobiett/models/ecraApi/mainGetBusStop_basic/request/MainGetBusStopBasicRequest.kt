package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request

import json.JsonName

/**
 * The alias picks the server query; this request leaves it to the caller, unlike the list request,
 * which defaults it.
 */
data class MainGetBusStopBasicRequest(
    @JsonName("alias")
    val alias: String?,
    @JsonName("data")
    val data: MainGetBusStopBasicData?
)
