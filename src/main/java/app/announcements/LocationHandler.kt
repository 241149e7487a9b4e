/*
 * Runs on each new location: places the user marker, stores the location, calls b on mMap with a
 * LatLng and 15f once the map exists, then starts a fresh LocationAssistant.
 */
package app.announcements

import android.location.Location
import app.location.LocationAssistant
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import kotlin.jvm.internal.Lambda

class LocationHandler(val fragment: MetrobusStopsFragment) :
    Lambda<Unit>(1), Function1<Location, Unit> {

    override fun invoke(location: Location) {
        MetrobusStopsFragment.placeUserMarker(fragment, location)
        fragment.lastLocation = location
        // The camera only moves once the map has been initialized
        runCatching { fragment.mMap }.getOrNull()
            ?.b(androidx.activity.m.l(LatLng(location.latitude, location.longitude), 15f))
        // Order matters, because the assistant is seeded with the lastLocation stored just above.
        // Each call replaces the fragment's assistant and adds the fragment as a listener before
        // start.
        fragment.assistant = LocationAssistant(fragment.requireContext(), fragment.lastLocation).also {
            it.listeners.add(fragment)
        }
        fragment.assistant.start()
    }
}
