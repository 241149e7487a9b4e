/*
 * Holds a bus position as latitude and longitude doubles, read from JSON keys of the same names.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineoutrunlocation

import com.google.gson.annotations.SerializedName

data class BusOutrunLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
