package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request

import json.JsonName

/**
 * Shares the single-stop alias; only the data shape differs, sending many ids at once.
 */
data class MainGetBusStopBasicListRequest(
    @JsonName("alias")
    val alias: String = "mainGetBusStop_basic",
    @JsonName("data")
    val data: MainGetBusStopBasicListRequestData?
)
