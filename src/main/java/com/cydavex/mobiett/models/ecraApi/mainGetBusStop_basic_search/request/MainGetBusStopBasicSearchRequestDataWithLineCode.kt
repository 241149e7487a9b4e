package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import serialization.JsonName

/**
 * The second field is sent under the line code key, so the search filters by line rather than by
 * stop code.
 */
data class MainGetBusStopBasicSearchRequestDataWithLineCode(


    @JsonName("HATYONETIM.DURAK.ADI")
    val durakAdi: String?,
    @JsonName("HATYONETIM.HAT.HAT_KODU")
    val durakKodu: String?

)
