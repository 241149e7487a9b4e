/*
 * Stop filter for a location request, keyed by stop code and ID under dotted Gson names.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetStopLocation

import com.google.gson.annotations.SerializedName

data class MainGetStopLocationData(
    @SerializedName("HATYONETIM.DURAK.DURAK_KODU")
    val stopCode: String?,
    @SerializedName("HATYONETIM.DURAK.ID")
    val stopId: String?
)
