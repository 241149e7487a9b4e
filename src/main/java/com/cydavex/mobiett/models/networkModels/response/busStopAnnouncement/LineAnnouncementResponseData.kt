/*
 * Pairs a required hatId with two nullable parts, a Revizyon and a Revizyonduyuru, both
 * reassignable after construction.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

data class LineAnnouncementResponseData(
   val hatId :String,
   var revizyon: Revizyon?,
    var revizyonduyuru: Revizyonduyuru?,
)
