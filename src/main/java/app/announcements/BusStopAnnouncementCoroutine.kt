/*
 * Posts a stop-status announcement request for one stop code through the view model's api. The
 * path has three elements, ending with the code and no "*". It must be called from a coroutine and
 * returns postStopAnnouncement's result.
 */
package app.announcements

import com.cydavex.mobiett.models.announcementsRequest.BussStopAnnouncementData
import com.cydavex.mobiett.models.announcementsRequest.StopAnnouncementRequest
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialogVM

suspend fun AnnouncementsDialogVM.busStopAnnouncementCoroutine(stopCode: String) =
    api.postStopAnnouncement(
        StopAnnouncementRequest(
            data = BussStopAnnouncementData(
                path = listOf(
                    "real-time-information",
                    "stop-status",
                    stopCode
                )
            )
        )
    )
