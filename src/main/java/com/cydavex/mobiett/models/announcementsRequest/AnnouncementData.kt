/*
 * Holds the username and password nested inside each announcement request body.
 */
package com.cydavex.mobiett.models.announcementsRequest

data class AnnouncementData(
    val password: String = "YOUR_PASSWORD",
    val username: String = "YOUR_USERNAME"
)
