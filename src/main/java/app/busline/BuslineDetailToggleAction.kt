package app.busline

import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment

/**
 * Switches the shown direction of the line in [BuslineDetailFragment] between arrival and departure.
 */
internal class BuslineDetailToggleAction(
    private val fragment: BuslineDetailFragment,
) : () -> Unit {

    override fun invoke() {
        val x = fragment.busLineCode
        // The switch is skipped when there is no line code or the fragment is detached.
        if (x != null && fragment.context != null) {
            fragment.getViewModel().changeDirection()
        }
    }
}
