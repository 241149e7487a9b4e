/*
 * Holds one bus stop entry as Gson maps it from JSON, with each property bound to the key in its
 * SerializedName annotation. The nested city object is read into City.
 */
package com.cydavex.mobiett.models.networkModels.response.busstopoutrun

import com.google.gson.annotations.SerializedName

data class BusStopOutrunListItem(
    @SerializedName("city")
    val city: City,
    @SerializedName("code")
    val code: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("directionDescription")
    val directionDescription: String,
    @SerializedName("iconType")
    val iconType: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
)
