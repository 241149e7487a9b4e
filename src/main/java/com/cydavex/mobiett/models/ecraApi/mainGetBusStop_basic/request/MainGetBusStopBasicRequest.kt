/*
 * Gson request envelope pairing an alias with a stop payload; either may be null.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("data")
    val data: MainGetBusStopBasicData?
)
