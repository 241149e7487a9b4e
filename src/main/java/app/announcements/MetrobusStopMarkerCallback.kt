package app.announcements

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.datastore.preferences.protobuf.i1_2
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponseItem
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.otobusumnerede.R
import s5.a_2
import s5.c_2
import u5.i_2

class MetrobusStopMarkerCallback(
    val fragment: MetrobusStopsFragment,
    val stopItem: MetrobusStopResponseItem
) : c_2 {

    /**
     * Runs when the map is ready and stores it on the fragment before adding the marker for the
     * single stop item.
     */
    override fun h(map: a_2) {
        fragment.mMap = map
        val latLng =
            LatLng(stopItem.durakGeoloc?.latitude!!, stopItem.durakGeoloc?.longitude!!)
        fragment.mMap.a(i_2().apply {
            L(latLng)
            s = stopItem.durakAdı
            t = stopItem.durakAdı
            u = a0.a_2.c_2.b(fragment.requireContext(), R.drawable.ic_nearest_stops_marker)!!.let {
                // Bounds start at 10,10 but the bitmap is only intrinsic size, so the drawing is
                // shifted and its right and bottom edges are clipped.
                it.setBounds(10, 10, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                it.draw(canvas)
                i1_2.B(bitmap)
            }
        })?.g(stopItem)
        fragment.mMap.i(fragment)
    }
}
