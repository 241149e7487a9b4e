package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response

import jsonannotations.JsonName

/**
 * JSON "x" holds longitude and "y" latitude; swapping these mappings would transpose coordinates.
 */
data class DURAKGEOLOC(
    @field:JsonName("x") val longitude: Double,
    @field:JsonName("y") val latitude: Double
)
