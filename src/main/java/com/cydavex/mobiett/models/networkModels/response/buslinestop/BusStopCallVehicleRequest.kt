/*
 * Top level of the call-vehicle request, pairing an alias string with the nested request data.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

data class BusStopCallVehicleRequest(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("data")
    val `data`: BusStopCallVehicleRequestData
)
