package com.cydavex.mobiett.models.networkModels.response.buslinedetails

import json.JsonField

/**
 * Latitude and longitude are parsed independently, so one can be null while the other is set.
 */
data class BusLocation(
    @field:JsonField("latitude")
    val latitude: Double?,
    @field:JsonField("longitude")
    val longitude: Double?
)
