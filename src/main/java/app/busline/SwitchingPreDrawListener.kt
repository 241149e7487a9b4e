/*
 * Pre-draw listener that starts a fragment's postponed enter transition. checkInstance picks the
 * concrete fragment type the base fragment is cast to: 0 for bus line search, 1 for the TelleNo
 * search, any other value for notifications. A fragment of the wrong type throws
 * ClassCastException.
 */
package app.busline

import android.view.ViewTreeObserver
import app.base.BaseFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.notifications.NotificationsFragment

class SwitchingPreDrawListener(
    private val fragment: BaseFragment<*, *>,
    private val checkInstance: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (checkInstance) {
            0 -> {
                (fragment as BuslinesAndBusStopSearch).startPostponedEnterTransition()
            }
            1 -> {
                (fragment as TelleNoSearchFragment).startPostponedEnterTransition()
            }
            else -> {
                (fragment as NotificationsFragment).startPostponedEnterTransition()
            }
        }
        // Returning true lets the pending frame draw.
        return true
    }
}
