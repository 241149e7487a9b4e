/*
 * Stop coordinates for Gson: JSON "x" fills longitude and "y" fills latitude, both defaulting to
 * 0.0.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel

import com.google.gson.annotations.SerializedName

data class DURAKGEOLOC(
    @SerializedName("x")
    var longitude: Double? = 0.0,
    @SerializedName("y")
    var latitude: Double? = 0.0
)
