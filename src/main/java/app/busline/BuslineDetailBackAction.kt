package app.busline

import app.events.ScreenEvent
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment

/**
 * Back button handling of [BuslineDetailFragment] when it was opened from a notification.
 */
internal class BuslineDetailBackAction(
    private val fragment: BuslineDetailFragment,
) : (ScreenEvent) -> Unit {

    override fun invoke(action: ScreenEvent) {
        // Back is forwarded to the activity only for screens opened from a notification; for other
        // events or screens nothing happens.
        if (fragment.notificationDescription != null && action == ScreenEvent.BACK) {
            val mainActivity = fragment.activity as? MainActivity
            mainActivity?.handleNotificationBack()
        }
    }
}
