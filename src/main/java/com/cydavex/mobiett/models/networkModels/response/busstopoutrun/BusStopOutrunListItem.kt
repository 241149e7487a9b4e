package com.cydavex.mobiett.models.networkModels.response.busstopoutrun

import serialization.JsonKey

/**
 * One stop in the response. Every field is non-null, so these keys must be present in each element
 * for it to be built.
 */
data class BusStopOutrunListItem(
    @JsonKey("city")
    val city: City,
    @JsonKey("code")
    val code: String,
    @JsonKey("county")
    val county: String,
    @JsonKey("directionDescription")
    val directionDescription: String,
    @JsonKey("iconType")
    val iconType: String,
    @JsonKey("id")
    val id: String,
    @JsonKey("latitude")
    val latitude: Double,
    @JsonKey("longitude")
    val longitude: Double,
    @JsonKey("name")
    val name: String,
    @JsonKey("type")
    val type: String
)
