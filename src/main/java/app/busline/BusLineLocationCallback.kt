/*
 * Location callback for the line map screen: it stores the fix on the fragment, centres the map on
 * it at zoom 15, then starts the fragment's assistant.
 */
package app.busline

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment

/**
 * Stores the received location and moves the line map to it.
 */
internal class BusLineLocationCallback(
    private val fragment: BusLineMapFragment,
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        fragment.lastLocation = location
        // With no map yet the camera move is skipped, but the location is still stored and the
        // assistant still started.
        fragment.lineMap?.moveCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                15.0f,
            ),
        )
        fragment.initAssistant(fragment)
    }
}
