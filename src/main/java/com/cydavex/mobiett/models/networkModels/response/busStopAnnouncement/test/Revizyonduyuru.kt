/*
 * Data class with nullable fields: BILGI, HAT, KATEGORI and SEVIYE as in Revizyon, plus kaynak.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.test

data class Revizyonduyuru(
    var BILGI: String?,
    var HAT: String?,
    var KATEGORI: String?,
    var SEVIYE: Int?,
    var kaynak: String?
)
