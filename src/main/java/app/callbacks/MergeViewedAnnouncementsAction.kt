/*
 * Saves a freshly fetched announcement list while carrying over the viewed flag from any stored
 * announcement with the same noticeid. With nothing stored, the response is saved unchanged, and
 * an incoming item with no stored match keeps its own flag.
 */
package app.callbacks

import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.ui.activity.SplashActivity

class MergeViewedAnnouncementsAction (val activity: SplashActivity): Function1<AnnouncementResponse, Unit> {


    override fun invoke(result: AnnouncementResponse) {
        val baseSharedHelper = activity.baseSharedHelper.getAnnouncements()

        if (baseSharedHelper.isNullOrEmpty()) {
            activity.baseSharedHelper.saveAnnouncements(result)
            return
        }

        // Keep the viewed state of announcements that were already stored
        result.forEach { incoming ->
            baseSharedHelper.firstOrNull { it.noticeid == incoming.noticeid }
                ?.let { local ->
                    incoming.viewed = local.viewed
                }
        }

        activity.baseSharedHelper.saveAnnouncements(result)
    }
}
