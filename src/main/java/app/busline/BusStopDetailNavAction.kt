/*
 * Forwards the stop detail screen's back action to MainActivity; when the fragment has no activity
 * or another host, the cast yields null and nothing happens.
 */
package app.busline

import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

/**
 * Back action of [BusStopDetailFragment], handled by [MainActivity].
 */
internal class BusStopDetailNavAction(
    private val fragment: BusStopDetailFragment,
) : () -> Unit {

    override fun invoke() {
        (fragment.activity as? MainActivity)?.handleBack()
    }
}
