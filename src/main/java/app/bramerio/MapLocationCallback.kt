/*
 * The map tab's counterpart of the list tab's LocationCallback: it stores the fix and posts the
 * nearby-stops request through the map view model, targeting its nearbyStops.
 */
package app.bramerio

import android.location.Location
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio
import com.google.android.gms.maps.model.LatLng

/** Keeps the device location on the map tab and asks the server for the stops near it. */
class MapLocationCallback(val fragment: BrameRioMapFragment) : (Location) -> Unit {
    override fun invoke(location: Location) {
        fragment.userLatLng = LatLng(location.latitude, location.longitude)
        val viewModel = fragment.getViewModel() as MapVMBrameRio
        viewModel.sendRequest(viewModel.nearbyStops, true) {
            // Coordinates go as Double.toString strings. The cast requires fetch to return a
            // MainGetBusStopNearbyResponse; anything else throws ClassCastException.
            BrameRioFetchContinuation(viewModel, location.latitude.toString(), location.longitude.toString())
                .fetch() as MainGetBusStopNearbyResponse
        }
    }
}
