/*
 * Info window adapter that builds a plain TextView from the travel-card point stored in each
 * marker's tag.
 */
package mapadapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** The info window of a travel-card point's marker: the point's address and its distance in metres. */
class MarkerInfoAdapter(val activity: Activity) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null keeps the map's default window frame, which then asks getInfoContents for the
     * body.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        // A marker whose tag is not a travel-card point gets the default contents.
        val point = marker.tag as? IstanbulCardPointsResponseItem ?: return null
        return TextView(activity).apply { text = "${point.address}\n${point.distanceM} m" }
    }
}
