/*
 * Runs when the user's location is delivered. It records the location on the fragment, draws the
 * user marker and makes the map visible. If the map is assigned, it centres the camera at zoom 15.
 * Finally it creates and starts a heading assistant with the fragment as listener, which onPause
 * later stops.
 */
package ispark.map

import android.location.Location
import android.view.View
import app.binding.SelectLocationMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import heading.HeadingAssistant as SensorAssistant

internal class UserLocationReadyAction(
    private val host: IsparkPointsMapFragment,
) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        host.lastLocation = location
        host.placeUserMarker(LatLng(location.latitude, location.longitude))
        host.binding?.mapView?.apply { visibility = View.VISIBLE }
        if (host.isMapInitialized) {
            host.mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    15f
                )
            )
        }
        host.assistant = SensorAssistant(host.requireContext(), host.lastLocation)
        host.assistant.listeners.add(host)
        host.assistant
            .start()
    }
}
