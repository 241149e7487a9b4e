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
        fragment.viewModel.refreshLocation(fragment.requireContext())
        val buslineId = fragment.busLineId
        val buslineCode = fragment.busLineCode
        // Schedule and route are loaded only when both id and code are present.
        if (buslineId != null && buslineCode != null) {
            fragment.viewModel.getLinesWithBuslineSchedule(buslineCode)
            fragment.viewModel.getRoute(buslineCode)
        }
        // With only a code known, the alternative route response is requested in the fragment's
        // lifecycle scope and then passed to maketemp with that code.
        if (fragment.busLineId == null) {
            val code = fragment.busLineCode
            if (code != null) {
                fragment.lifecycleScope.launch {
                    val vm = fragment.viewModel
                    vm.startProgress()
                    vm.sendRequest(vm.altRouteResponse, false, { res ->
                        vm.maketemp(res.second, code)
                    })
                }
            }
        }
    }
}
