/*
 * Holds a bus position as nullable coordinates, so a missing key reads as null rather than zero.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class BusLocation(
    @field:SerializedName("latitude")
    val latitude: Double?,
    @field:SerializedName("longitude")
    val longitude: Double?
)
