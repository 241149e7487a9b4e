/*
 * An OnMapReadyCallback holding one stop's marker data; each onMapReady call adds one marker.
 */
package app.bramerio

import com.cydavex.mobiett.models.networkModels.response.brameRio.BusStop
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Adds one stop's marker (name as title, direction as snippet, the stop as tag) once the map is ready. */
class MarkerMapCallback(
    val fragment: BrameRioMapFragment,
    val position: LatLng,
    val title: String?,
    val snippet: String?,
    val busStop: BusStop,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // addMarker can return null, so the tag is set only on a marker that was created; the tag
        // lets whoever holds the marker read the BusStop back.
        googleMap.addMarker(MarkerOptions().position(position).title(title).snippet(snippet))?.tag = busStop
    }
}
