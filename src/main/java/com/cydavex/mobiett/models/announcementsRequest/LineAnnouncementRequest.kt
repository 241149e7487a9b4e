package com.cydavex.mobiett.models.announcementsRequest

import i9.b_2

/**
 * The alias defaults to "ybs"; data has no default and must be passed.
 */
data class LineAnnouncementRequest(
    val alias: String = "ybs",
    @b_2("data")
    val data: BussLineAnnouncementData,
)
