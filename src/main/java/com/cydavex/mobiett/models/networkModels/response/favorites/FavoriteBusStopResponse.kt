/*
 * Gson model of a favorite bus stop that maps each JSON key named in SerializedName onto a
 * nullable property. Coordinates are kept as BigDecimal, which preserves their decimal digits
 * exactly.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import com.cydavex.mobiett.models.networkModels.response.buslinestop.City

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FavoriteBusStopResponse(
    @SerializedName("city")
    val city: City?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("latitude")
    val latitude: BigDecimal?,
    @SerializedName("longitude")
    val longitude: BigDecimal?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("directionDescription")
    val directionDescription: String?,
    @SerializedName("iconType")
    val iconType: String?,
    @SerializedName("id")
    val id: String?,
    @Transient
    var index: Int?
)
