/*
 * Models one parsed entry of the line details array: a stop along with the buses tied to it.
 */
package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import com.google.gson.annotations.SerializedName

data class BusLineDetailsListItem(
    @field:SerializedName("buses")
    val buses: List<Buses?>?,
    @field:SerializedName("properties")
    val properties: List<Any?>?,
    @field:SerializedName("stop")
    val stop: BusRouteItem?
)
