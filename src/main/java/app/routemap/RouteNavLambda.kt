/*
 * Navigates to the global phone-for-login destination through the route map fragment's navigation
 * controller.
 */
package app.routemap

import app.di.MobiettNavDirections
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class RouteNavLambda(
    val fragment: BusRouteMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            findNavController().navigate(MobiettNavDirections.actionGlobalPhoneForLogin())
        }
    }
}
