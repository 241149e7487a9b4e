/*
 * Wraps each home screen entry as a no-argument function bound to the fragment; invoking it calls
 * navigateFragment with that entry's destination id. Only the timetable entry passes a bundle; the
 * others open their screens with no arguments.
 */
package mainscreen

import androidx.core.os.bundleOf
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R

/**
 * The home screen's entry buttons: each opens its screen. The timetable entry opens the line
 * search, which takes the timetable title from FROM_PAGE and opens the found line's timetable.
 */
class BuslineScheduleClick(val fragment: MainScreenFragment) : () -> Unit {
    /**
     * FROM_PAGE holds MainScreenFragment's fully qualified class name as a String, so renaming or
     * moving that class changes the value the line search receives.
     */
    override fun invoke() = fragment.navigateFragment(R.id.buslineSearchFragment2, bundleOf("FROM_PAGE" to MainScreenFragment::class.java.name))
}

class NearestStopsClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.nearestStopsFragment)
}

class IstanbulCardClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.istanbulCardPointsFragment)
}

class EvaluationClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.evalutionFragment)
}

class HowToGoClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.telleNoFragment)
}

class SearchBuslinesClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.buslinesAndBusStopSearch)
}
