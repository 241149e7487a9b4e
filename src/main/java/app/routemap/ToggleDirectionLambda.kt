/*
 * Toggles the line direction and reloads lines through the view model; nothing happens when
 * busLineCode is null.
 */
package app.routemap

import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class ToggleDirectionLambda(
    val fragment: BusRouteMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.busLineCode?.let { line ->
            fragment.viewModel.toggleDirectionAndLoadLines(line)
        }
    }
}
