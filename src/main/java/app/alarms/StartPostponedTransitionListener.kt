/*
 * A pre-draw listener that lets a fragment's postponed enter transition start once its views are
 * about to draw. `kind` chooses which fragment type `fragment` is cast to, and a mismatched pair
 * throws `ClassCastException` at draw time. Every branch returns true so the frame draws, except
 * kind 3. Kind 3 leaves both the start and the return value to that fragment's `handlePreDraw`.
 */
package app.alarms

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import telvolin.IstanbulCardItem
import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchForEvaluation
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesFragment

class StartPostponedTransitionListener(val fragment: Fragment, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (kind) {
            0 -> {
                (fragment as AlarmDaySelectFragment).startPostponedEnterTransition()
                // Returning true lets this frame be drawn.
                return true
            }
            1 -> {
                (fragment as BuslineSearchFragment).startPostponedEnterTransition()
                return true
            }
            2 -> {
                (fragment as BusRouteMapFragment).startPostponedEnterTransition()
                return true
            }
            // If `handlePreDraw` returns false, the current frame is cancelled.
            3 -> return BuslinesAndBusStopSearchForEvaluation.handlePreDraw(fragment as BuslinesAndBusStopSearchForEvaluation)
            4 -> {
                (fragment as TelleNoSearchFragment).startPostponedEnterTransition()
                return true
            }
            5 -> {
                (fragment as IstanbulCardItem).startPostponedEnterTransition()
                return true
            }
            else -> {
                (fragment as NoticesFragment).startPostponedEnterTransition()
                return true
            }
        }
    }
}
