/*
 * Serves as a location callback for the map selection fragment, jumping its map camera to each
 * received position; moveCamera applies the change at once, with no animation.
 */
package app.telleno

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragment

class MoveCameraToLocation(private val fragment: SelectFromMapFragment) : (Location) -> Unit {

    override fun invoke(location: Location) {
        /*
        Harita null değilse kamerayı location.latitude, location.longitude konumuna
        17 yakınlaştırma seviyesiyle taşıyor
         */
        fragment.googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 17F
            )
        )
    }
}
