/*
 * Carries a stop's code and ID as nullable strings under the dotted keys Gson writes.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopLineData(
    @SerializedName("HATYONETIM.DURAK.DURAK_KODU")
    val durakKodu: String?,
    @SerializedName("HATYONETIM.DURAK.ID")
    val durakID: String?
)
