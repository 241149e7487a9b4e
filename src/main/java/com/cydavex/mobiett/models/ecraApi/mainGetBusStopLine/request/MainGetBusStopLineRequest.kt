/*
 * Wraps a query alias and the stop data object into the request body Gson serializes.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopLineRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetBusStopLineData?
)
