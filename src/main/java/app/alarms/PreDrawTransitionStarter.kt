/*
 * Starts a fragment's postponed enter transition just before its view tree is drawn. As a pre-draw
 * listener, it casts the held fragment to the class that kind selects.
 */
package app.alarms

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchForEvaluation

// kind selects which fragment type is wrapped and whose postponed transition is started
class PreDrawTransitionStarter(val fragment: Fragment, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning true lets the pending draw go ahead. The listener does not remove itself, so it
     * runs on every pre-draw while it stays registered.
     */
    override fun onPreDraw(): Boolean {
        // Kinds 0 to 3 each name one class, and a mismatched kind throws ClassCastException. Any
        // other value, such as 4, returns handlePreDraw's result.
        when (kind) {
            0 -> (fragment as AlarmsFragment).startPostponedEnterTransition()
            1 -> (fragment as BuslineScheduleFragment).startPostponedEnterTransition()
            2 -> (fragment as BusStopDetailFragment).startPostponedEnterTransition()
            3 -> (fragment as BusRouteMapFragment).startPostponedEnterTransition()
            else -> return BuslinesAndBusStopSearchForEvaluation.handlePreDraw(
                fragment as BuslinesAndBusStopSearchForEvaluation
            )
        }
        return true
    }
}
