/*
 * Middle layer of the request, pairing a path list and a method string with the
 * BusStopCallVehicleData payload.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

class BusStopCallVehicleRequestData(
    @SerializedName("path")
    val path: List<String>,
    @SerializedName("method")
    val method: String,
    @SerializedName("data")
    val `data`: BusStopCallVehicleData
)
