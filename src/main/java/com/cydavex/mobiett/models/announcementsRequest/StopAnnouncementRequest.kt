/*
 * Stop announcement request: an alias plus the payload, which Gson writes under the key data.
 */
package com.cydavex.mobiett.models.announcementsRequest

import com.google.gson.annotations.SerializedName

data class StopAnnouncementRequest(
    val alias: String = "ybs",
    @SerializedName("data")
    val data: BussStopAnnouncementData
)
