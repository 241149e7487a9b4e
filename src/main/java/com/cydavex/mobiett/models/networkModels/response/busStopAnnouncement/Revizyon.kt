/*
 * A data class of nullable strings plus one nullable Int, SEVIYE. Every property is var, so
 * equality and the hash code follow later changes.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

data class Revizyon (

   var BILGI: String?,
   var GUNCEL: String?,
   var HAT: String?,
   var KATEGORI: String?,
   var MESAJ: String?,
   var REVIZYON_TARIH: String?,
   var SEVIYE: Int?,
   var VERI_SAATI: String?

)
