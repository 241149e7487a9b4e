/*
 * Groups one Revizyon and one Revizyonduyuru; either may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.test

data class HatID(
    var revizyon: Revizyon?,
    var revizyonduyuru: Revizyonduyuru?
)
