/*
 * Calls the fragment's changeVisiblity, as MapClickListener does on map taps.
 */
package app.routemap

import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class ReloadRouteLambda(
    val fragment: BusRouteMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.changeVisiblity()
    }
}
