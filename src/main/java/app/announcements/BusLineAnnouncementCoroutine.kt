/*
 * Posts a line-status announcement request for one line code through the view model's api. The
 * path is real-time-information, line-status, the code, then "*". Being a suspend extension, it
 * must run in a coroutine, and it returns whatever postLineAnnouncement returns.
 */
package app.announcements

import com.cydavex.mobiett.models.announcementsRequest.BussLineAnnouncementData
import com.cydavex.mobiett.models.announcementsRequest.LineAnnouncementRequest
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialogVM

suspend fun AnnouncementsDialogVM.busLineAnnouncementCoroutine(
    lineCode: String,
) =
    api.postLineAnnouncement(
        LineAnnouncementRequest(
            data = BussLineAnnouncementData(
                path = listOf(
                    "real-time-information",
                    "line-status",
                    lineCode,
                    "*"
                )
            )
        )
    )
