/*
 * Turns a device location into a nearby-stops request. The request goes through the view model's
 * sendRequest with the loading indicator off, and the request block passes the latitude and
 * longitude to brameRioCoroutine.
 */
package app.busline

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

class UserLocationHandler(private val fragment: BusStopDetailFragment) : (android.location.Location) -> Unit {
    override fun invoke(location: Location) {
        val userLoc = LatLng(location.latitude, location.longitude)
        fragment.viewModel.sendRequest(
            fragment.viewModel.nearbyStops,
            showLoading = false,
        ) { brameRioCoroutine(
                viewModel = fragment.viewModel,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }
}
