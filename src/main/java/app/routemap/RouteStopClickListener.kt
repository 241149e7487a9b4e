/*
 * When a route stop is clicked, opens that stop's detail screen, then always dismisses the given
 * dialog.
 */
package app.routemap

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.navigation.NavigationHelper
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.otobusumnerede.R

class RouteStopClickListener(
    val fragment: BusRouteMapFragment,
    val routeItem: MainGetRouteResponseItem,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Navigation runs only while the controller is still on the route map destination, so a
        // click after leaving it just closes the dialog.
        val currentDestinationId = fragment.findNavController().currentDestination?.id
        if (currentDestinationId == R.id.busRouteMapFragment) {
            val bundle = Bundle().apply {
                putString("BUSLINE_NAME", routeItem.DURAKADI)
                // The stop code is stored in its string form, whatever its type.
                putString("BUSLINE_CODE", routeItem.DURAKDURAKKODU.toString())
                putString("BUSLINE_DIRECTION", routeItem.DURAK_YON_BILGISI)
                // The title is read from string resources on each click.
                putString("SCREEN_TITLE", fragment.getString(R.string.bus_stop_detail_title))
            }

            // The restartActivity branch runs only if the id expression yields null; it does
            // nothing when the activity is not a MainActivity.
            R.id.action_busRouteMapFragment_to_metrobusStopDetailFragment?.let {
                NavigationHelper.navigate(
                    fragment,
                    it,
                    bundle,
                    null,
                    null
                )
            }
                ?: run { (fragment.activity as? MainActivity)?.restartActivity() }
        }
        // The dialog is dismissed whether or not navigation ran.
        dialog.dismiss()
    }
}
