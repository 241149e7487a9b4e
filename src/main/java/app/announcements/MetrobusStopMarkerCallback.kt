/*
 * When the map is ready, stores it on the fragment and adds one marker at the stop's coordinates,
 * titled with the stop name. The marker icon is a drawable rendered into an ARGB bitmap, and the
 * fragment handles marker clicks.
 */
package app.announcements

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponseItem
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.otobusumnerede.R

class MetrobusStopMarkerCallback(
    val fragment: MetrobusStopsFragment,
    val stopItem: MetrobusStopResponseItem
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.mMap = map
        // Throws if durakGeoloc or either coordinate is null, so no marker is added for that stop.
        val latLng =
            LatLng(stopItem.durakGeoloc?.latitude!!, stopItem.durakGeoloc?.longitude!!)
        fragment.mMap.addMarker(MarkerOptions().apply {
            position(latLng)
            title(stopItem.durakAdı)
            snippet(stopItem.durakAdı)
            icon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_nearest_stops_marker)!!.let {
                // Bounds start at 10,10. For a 48x48 drawable, the image fills 38x38 at the bottom
                // right of a 48x48 bitmap.
                it.setBounds(10, 10, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                it.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bitmap)
            })
        })?.tag = stopItem
        fragment.mMap.setOnMarkerClickListener(fragment)
    }
}
