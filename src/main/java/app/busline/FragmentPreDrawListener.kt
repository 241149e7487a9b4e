package app.busline

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog

/**
 * Each type value picks the fragment class it is cast to: 0 BuslinesAndBusStopSearch, 1
 * BuslineSearchFragment, 2 TelleNoSearchFragment, 3 LejantDialog, anything else
 * AnnouncementsDialog. A type that does not match the fragment's class throws ClassCastException
 * on the first pre-draw.
 */
class FragmentPreDrawListener(private val fragment: Fragment, private val type: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (type) {
            0 -> {
                (fragment as BuslinesAndBusStopSearch).startPostponedEnterTransition()
                // Returning true lets the current frame draw; returning false would cancel it.
                return true
            }

            1 -> {
                (fragment as BuslineSearchFragment).startPostponedEnterTransition()
                return true
            }

            2 -> {
                (fragment as TelleNoSearchFragment).startPostponedEnterTransition()
                return true
            }

            3 -> {
                (fragment as LejantDialog).startPostponedEnterTransition()
                return true
            }

            else -> {
                (fragment as AnnouncementsDialog).startPostponedEnterTransition()
                return true
            }
        }
    }
}
