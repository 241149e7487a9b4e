/*
 * Describes a stop: nested city, codes, direction text and coordinates, all nullable so partial
 * responses still parse. The @field target puts each SerializedName on the backing field, which is
 * what Gson reads by reflection.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

/**
 * Id and code are both kept as strings, exactly as the response sends them.
 */
data class BusRouteItem(
    @field:SerializedName("city")
    val city: City?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("county")
    val county: String?,
    @field:SerializedName("directionDescription")
    val directionDescription: String?,
    @field:SerializedName("iconType")
    val iconType: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("latitude")
    val latitude: Double?,
    @field:SerializedName("longitude")
    val longitude: Double?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("type")
    val type: String?
)
