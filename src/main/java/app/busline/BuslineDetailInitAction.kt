package app.busline

import androidx.lifecycle.lifecycleScope
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import kotlinx.coroutines.launch

/**
 * Initial loading of [BuslineDetailFragment]: refreshes the location and loads the line data.
 */
internal class BuslineDetailInitAction(
    private val fragment: BuslineDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // The location refresh always runs, even when neither line id nor code is set.
        fragment.getViewModel().refreshLocation(fragment.requireContext())
        val buslineId = fragment.busLineId
        val buslineCode = fragment.busLineCode
        // Schedule and route are loaded only when both id and code are present.
        if (buslineId != null && buslineCode != null) {
            fragment.getViewModel().getLinesWithBuslineSchedule(buslineCode)
            fragment.getViewModel().getRoute(buslineCode)
        }
        // With only a code known, the alternative route response is requested in the fragment's
        // lifecycle scope; its rows give the line id (the screen's altRouteResponse observer).
        if (fragment.busLineId == null) {
            val code = fragment.busLineCode
            if (code != null) {
                fragment.lifecycleScope.launch {
                    val vm = fragment.getViewModel()
                    vm.startProgress()
                    vm.getRouteByCode(code)
                }
            }
        }
    }
}
