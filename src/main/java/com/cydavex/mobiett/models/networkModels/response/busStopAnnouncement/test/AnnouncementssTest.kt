/*
 * Root data class wrapping one HatID, which may be null.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.test

data class AnnouncementssTest(
    var hatId: HatID?
)
