package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request

import serialization.JsonName

/**
 * Search fields sent under the dotted column keys for stop name and stop code.
 */
data class MainGetBusStopBasicSearchRequestData(
    @JsonName("HATYONETIM.DURAK.ADI")
    val durakAdi: String?,
    @JsonName("HATYONETIM.DURAK.DURAK_KODU")
    val durakKodu: String?
)
