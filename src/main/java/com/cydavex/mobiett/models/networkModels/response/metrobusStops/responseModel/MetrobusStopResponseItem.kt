/*
 * Gson-mapped metrobus stop: name, stop code, coordinates, route segment order, line code and line
 * id.
 */
package com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values, while explicit
 * JSON nulls still become null.
 */
data class MetrobusStopResponseItem(
    @SerializedName("DURAK_ADI")
    var durakAdı: String? = "",
    @SerializedName("DURAK_DURAK_KODU")
    var durakKodu: Int? = 0,
    @SerializedName("DURAK_GEOLOC")
    var durakGeoloc: DURAKGEOLOC? = DURAKGEOLOC(),
    @SerializedName("GUZERGAH_SEGMENT_SIRA")
    var segment: Int? = 0,
    @SerializedName("HAT_HAT_KODU")
    var hatKodu: String? = "",
    @SerializedName("HAT_ID")
    var hatId: Int? = 0
)
