package mainscreen

import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R

/** The home screen's entry buttons: each opens its screen. */
class BuslineScheduleClick(val fragment: MainScreenFragment) : () -> Unit {
    override fun invoke() = fragment.navigateFragment(R.id.buslineScheduleFragment2)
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
