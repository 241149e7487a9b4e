/*
 * Data class whose fields may all be null; every field is a String except SEVIYE, which is an Int,
 * and equality and copy come from the data class.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.test

data class Revizyon(
    var BILGI: String?,
    var GUNCEL: String?,
    var HAT: String?,
    var KATEGORI: String?,
    var MESAJ: String?,
    var REVIZYON_TARIH: String?,
    var SEVIYE: Int?,
    var VERI_SAATI: String?
)
