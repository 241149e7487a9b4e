/*
 * Holds coordinates parsed by Gson: JSON field x becomes longitude, y becomes latitude.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response

import com.google.gson.annotations.SerializedName

data class DURAKGEOLOC(
    @field:SerializedName("x") val longitude: Double,
    @field:SerializedName("y") val latitude: Double
)
