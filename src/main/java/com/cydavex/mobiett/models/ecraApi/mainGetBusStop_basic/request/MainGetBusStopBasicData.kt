package com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request

import json.JsonName

/**
 * Keys are full dotted paths, so both fields serialize under these exact literal names; a null
 * field is sent or dropped as the JSON library decides.
 */
data class MainGetBusStopBasicData(
    @JsonName("HATYONETIM.DURAK.DURAK_KODU")
    val durakKodu: String?,
    @JsonName("HATYONETIM.DURAK.ID")
    val durakID: String?
)
