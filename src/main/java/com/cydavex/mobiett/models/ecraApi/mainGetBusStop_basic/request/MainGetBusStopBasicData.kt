/*
 * Gson payload naming one stop; each dotted key is a single literal JSON field name.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicData(
    @SerializedName("HATYONETIM.DURAK.DURAK_KODU")
    val durakKodu: String?,
    @SerializedName("HATYONETIM.DURAK.ID")
    val durakID: String?
)
