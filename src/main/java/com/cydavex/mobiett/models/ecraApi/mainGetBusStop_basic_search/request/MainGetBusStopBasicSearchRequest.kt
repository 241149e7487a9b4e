/*
 * Pairs an alias string with a stop-name-and-code payload, which Gson writes under the keys alias
 * and data.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicSearchRequest(

    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetBusStopBasicSearchRequestData?
)
