/*
 * An immutable data class pairing an announcement text with a line code, where either value may be
 * null.
 */
package com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement

data class BusStopAnnouncementsResponseItem(
    val announcement: String?,
    val busLineCode: String?
)
