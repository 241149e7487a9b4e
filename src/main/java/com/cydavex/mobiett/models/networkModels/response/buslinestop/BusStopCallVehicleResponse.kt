/*
 * Gson fills an integer vehicleId and a Boolean add from the JSON keys of the same names.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null primitives, so missing keys decode as 0 and false.
 */
data class BusStopCallVehicleResponse(
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("add")
    val add: Boolean
)
