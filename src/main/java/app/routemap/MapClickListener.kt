/*
 * Handles map taps by calling the fragment's changeVisiblity only while the recycle frame is
 * visible; nothing happens without a binding.
 */
package app.routemap

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment

class MapClickListener(
    val fragment: BusRouteMapFragment
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(lng: LatLng) {
        fragment.binding?.let {
            if(it.recycleFrame?.visibility == View.VISIBLE){
                fragment.changeVisiblity()
            }
        }
    }
}
