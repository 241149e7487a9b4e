/*
 * Models a live bus position reply mapped by Gson from JSON. It groups the coordinates in
 * BusOutrunLocation with the passenger count, elapsed time, update and display fields. doorNo is
 * read from the JSON key "v", not "doorNo". The fields are declared non-null, yet Gson does not
 * enforce this, so a missing key can still leave one null.
 */
package com.cydavex.mobiett.models.networkModels.response.buslineoutrunlocation

import com.google.gson.annotations.SerializedName

data class BusLineOutrunLocationResponse(
    @SerializedName("busLocation")
    val busLocation: BusOutrunLocation,
    @SerializedName("countOfPassenger")
    val countOfPassenger: Int,
    @SerializedName("directionDescription")
    val directionDescription: String,
    @SerializedName("v")
    val doorNo: String,
    @SerializedName("elapsedTime")
    val elapsedTime: Int,
    @SerializedName("iconType")
    val iconType: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("info")
    val info: Info,
    @SerializedName("isGpsActual")
    val isGpsActual: Boolean,
    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("outrunCode")
    val outrunCode: String,
    @SerializedName("type")
    val type: String
)
