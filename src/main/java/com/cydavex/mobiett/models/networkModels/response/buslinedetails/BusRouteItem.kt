package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import json.JsonField

/**
 * One stop of the line. Coordinates stay nullable, so check both before placing a marker.
 */
data class BusRouteItem(
    @field:JsonField("city")
    val city: City?,
    @field:JsonField("code")
    val code: String?,
    @field:JsonField("county")
    val county: String?,
    @field:JsonField("directionDescription")
    val directionDescription: String?,
    @field:JsonField("iconType")
    val iconType: String?,
    @field:JsonField("id")
    val id: String?,
    @field:JsonField("latitude")
    val latitude: Double?,
    @field:JsonField("longitude")
    val longitude: Double?,
    @field:JsonField("name")
    val name: String?,
    @field:JsonField("type")
    val type: String?
)
