/*
 * Shares BILGI, HAT, KATEGORI and SEVIYE with Revizyon and adds a nullable kaynak. All of these
 * fields are mutable.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

data class Revizyonduyuru (

   var BILGI: String?,
   var HAT: String?,
   var KATEGORI: String?,
   var SEVIYE: Int?,
   var kaynak : String?,

   )
