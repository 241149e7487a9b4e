package app.busline

import androidx.navigation.fragment.findNavController
import app.di.MobiettNavDirections
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch

/**
 * Navigates from the search screen with the global login action.
 */
internal class BuslineSearchTrackAction(
    private val search: BuslinesAndBusStopSearch,
) : () -> Unit {

    override fun invoke() {
        // Uses the global login action, so it works from any current destination.
        search.findNavController().navigate(MobiettNavDirections.actionGlobalPhoneForLogin())
    }
}
