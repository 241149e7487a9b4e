package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import json.JsonField

/**
 * Every field is nullable, so a key missing from the response leaves null instead of failing the
 * parse. Each JsonField name must match the response key exactly; the Kotlin property name plays
 * no part in mapping.
 */
data class Buses(
    @field:JsonField("busLocation")
    val busLocation: BusLocation?,
    @field:JsonField("countOfPassenger")
    val countOfPassenger: Int?,
    @field:JsonField("directionDescription")
    val directionDescription: String?,
    @field:JsonField("doorNo")
    val doorNo: String?,
    @field:JsonField("busLelapsedTimeocation")
    val elapsedTime: Int?,
    @field:JsonField("iconType")
    val iconType: String?,
    @field:JsonField("imgUrl")
    val imgUrl: String?,
    @field:JsonField("info")
    val info: Info?,
    @field:JsonField("isGpsActual")
    val isGpsActual: Boolean?,
    @field:JsonField("lastUpdatedDate")
    val lastUpdatedDate: String?,
    @field:JsonField("order")
    val order: String?,
    @field:JsonField("outrunCode")
    val outrunCode: String?,
    @field:JsonField("type")
    val type: String?
)
