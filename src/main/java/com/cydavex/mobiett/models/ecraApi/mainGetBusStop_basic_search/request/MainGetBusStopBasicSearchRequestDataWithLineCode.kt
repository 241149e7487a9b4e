/*
 * Holds the same stop-name value as the plain search data, but its second field, despite its name,
 * is sent under the line-code key.
 */
package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import com.google.gson.annotations.SerializedName

data class MainGetBusStopBasicSearchRequestDataWithLineCode(


    @SerializedName("HATYONETIM.DURAK.ADI")
    val durakAdi: String?,
    @SerializedName("HATYONETIM.HAT.HAT_KODU")
    val durakKodu: String?

)
