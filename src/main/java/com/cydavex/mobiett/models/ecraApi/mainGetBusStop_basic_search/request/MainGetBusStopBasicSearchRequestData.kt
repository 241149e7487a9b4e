/*
 * Holds the stop-name and stop-code values for a basic search; Gson writes each dotted key as one
 * literal flat JSON field, not as nested objects.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicSearchRequestData(
    @SerializedName("HATYONETIM.DURAK.ADI")
    val durakAdi: String?,
    @SerializedName("HATYONETIM.DURAK.DURAK_KODU")
    val durakKodu: String?
)
