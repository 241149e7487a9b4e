package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves null instead of failing the
 * parse. Each SerializedName must match the response key exactly; the Kotlin property name plays
 * no part in mapping.
 */
data class Buses(
    @field:SerializedName("busLocation")
    val busLocation: BusLocation?,
    @field:SerializedName("countOfPassenger")
    val countOfPassenger: Int?,
    @field:SerializedName("directionDescription")
    val directionDescription: String?,
    @field:SerializedName("doorNo")
    val doorNo: String?,
    @field:SerializedName("elapsedTime")
    val elapsedTime: Int?,
    @field:SerializedName("iconType")
    val iconType: String?,
    @field:SerializedName("imgUrl")
    val imgUrl: String?,
    @field:SerializedName("info")
    val info: Info?,
    @field:SerializedName("isGpsActual")
    val isGpsActual: Boolean?,
    @field:SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String?,
    @field:SerializedName("order")
    val order: String?,
    @field:SerializedName("outrunCode")
    val outrunCode: String?,
    @field:SerializedName("type")
    val type: String?
)
