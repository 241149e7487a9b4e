/*
 * Handles a click on a route item in the bus-line detail fragment by opening one of two screens.
 * When the item has a non-null isOnBusSTop value, it opens the route map with the fragment's line
 * name, code and id plus the item's coordinates and system time. Otherwise it opens the bus-stop
 * detail screen with the item's stop name, code and direction. Both paths run only while the
 * fragment has a view and the bus-line detail fragment is the current navigation destination.
 */
package app.busline

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import com.cydavex.otobusumnerede.R

class ItemClickReference(private val receiver: BuslineDetailFragment) : Function3<MainGetRouteResponseItem?, Int, FragmentNavigator.Extras?, Unit> {
    override fun invoke(item: MainGetRouteResponseItem?, index: Int, extras: FragmentNavigator.Extras?) {
        if (item?.isOnBusSTop != null) {
            // A fragment without a view gets no navigation lookup, so such clicks are dropped.
            if (receiver.view != null) {
                val currentDestination = receiver.findNavController().currentDestination
                // The action is issued only while this fragment is the current destination; a tap
                // arriving after navigation has moved on does nothing.
                if (currentDestination != null && currentDestination.id == R.id.buslineDetailFragment) {
                    val bundle = Bundle()
                    bundle.putString("BUSLINE_NAME", receiver.busLineName)
                    bundle.putString("BUSLINE_CODE", receiver.busLineCode)
                    bundle.putString("BUSLINE_ID", receiver.busLineId)
                    bundle.putString(
                        "SCREEN_TITLE",
                        "${receiver.busLineCode} ${receiver.busLineName}"
                    )
                    // The isOnBusSTop value is passed on as the door number.
                    bundle.putString("BUSLINE_DOOR_NUMBER", item.isOnBusSTop)
                    // Missing coordinates become 0.0, because a Bundle double cannot hold null.
                    bundle.putDouble("ENLEM", item.enlem ?: 0.0)
                    bundle.putDouble("BOYLAM", item.boylam ?: 0.0)
                    bundle.putString("SISTEMSAATI", item.sistemSaati)
                    receiver.navigateFragment(
                        R.id.action_buslineDetail_to_busRouteMapFragment,
                        bundle,
                        null
                    )
                }
            }
        } else {
            if (receiver.view != null) {
                val currentDestination = receiver.findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.buslineDetailFragment) {
                    val bundle = Bundle()
                    // A null item also reaches this branch, and then the name, code and direction
                    // are all stored as null.
                    bundle.putString("BUSLINE_NAME", item?.DURAKADI)
                    bundle.putString("BUSLINE_CODE", item?.DURAKDURAKKODU?.toString())
                    bundle.putString("BUSLINE_DIRECTION", item?.DURAK_YON_BILGISI)
                    bundle.putString(
                        "SCREEN_TITLE",
                        receiver.getString(R.string.bus_stop_detail_title)
                    )
                    receiver.navigateFragment(
                        R.id.action_buslineDetail_to_busStopDetailFragment,
                        bundle,
                        null
                    )
                }
            }
        }
    }
}
