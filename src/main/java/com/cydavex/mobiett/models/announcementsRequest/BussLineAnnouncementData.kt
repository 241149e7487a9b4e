/*
 * Bundles credentials, a method name and the path segments callers must supply, for line
 * announcements.
 */
package com.cydavex.mobiett.models.announcementsRequest

data class BussLineAnnouncementData (
    val data: AnnouncementData = AnnouncementData(),
    val method: String = "POST",
    val path: List<String>
)
