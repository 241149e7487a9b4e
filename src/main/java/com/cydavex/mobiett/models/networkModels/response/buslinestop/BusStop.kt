/*
 * Describes one bus stop as Gson decodes it, with every field nullable so absent JSON keys leave
 * nulls.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinestop

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude decode as Doubles while id and code stay strings, and city is its own
 * City object.
 */
data class BusStop(
    @SerializedName("city")
    val city: City?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("directionDescription")
    val directionDescription: String?,
    @SerializedName("iconType")
    val iconType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
