/*
 * Receives a location update for the bus-stop detail fragment and turns its latitude and longitude
 * into a map LatLng.
 */
package app.busline

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

class LocationUpdateHandler(private val fragment: BusStopDetailFragment) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        val userLatLng = LatLng(location.latitude, location.longitude)
    }
}
