/*
 * Opens the detail screen for a tapped route. It builds a heading from the view model's departure
 * and arrival stop names. It then passes that heading and the route in a bundle to the fragment's
 * navigation action.
 */
package app.telleno

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import com.cydavex.otobusumnerede.R

class ListItemClickFunction(
    private val fragment: TelleNoFragment
) : (RouteItem, Int, FragmentNavigator.Extras) -> Unit {

    override fun invoke(route: RouteItem, pos: Int, extras: FragmentNavigator.Extras) {
        // Navigates only while on telleNoFragment, so a quick second tap after leaving does not
        // start the action again.
        if (fragment.findNavController().currentDestination?.id == R.id.telleNoFragment) {
            // With stops A and B this gives "A/B  " followed by the localized label. A missing
            // departure or arrival appears as null in the text.
            val direction = "${fragment.viewModel.departure?.stopName}/${fragment.viewModel.arrival?.stopName}  ${fragment.getString(R.string.bus_detail_route_of)}"
            val bundle = Bundle().apply {
                putParcelable("ROUTE", route)
                putString("DIRECTION", direction)
            }
            // The route and heading travel under the keys ROUTE and DIRECTION, which the detail
            // screen must read with the same names.
            fragment.navigateFragment(R.id.action_telleNoFragment_to_detailTelleNo, bundle, null)
        }
    }
}
