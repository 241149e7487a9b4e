/*
 * Adds one map marker for one parking point once the host fragment's map is ready. It also stores
 * the map on the host and routes marker taps back to the host.
 */
package ispark.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem

internal class IsparkMarkerReadyCallback(
    private val host: IsparkPointsMapFragment,
    private val location: IsparkPointsResponseItem,
    private val icon: BitmapDescriptor?,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        host.mMap = map
        val markerPosition = LatLng(location.latitude, location.longitude)
        // The snippet holds the distance as text and the tag holds the item. The host's click
        // handler reads both and treats a marker without a snippet differently.
        host.mMap.addMarker(
            MarkerOptions()
                .position(markerPosition)
                .title(location.name)
                .snippet("${location.distance}")
                .icon(icon)
        )?.tag = location
        host.mMap.setOnMarkerClickListener(host)
    }
}
