/*
 * Handles a tap on the parking pop-up's content: it reads the map point stored as the marker's
 * tag, starts driving navigation to it, and closes the dialog.
 */
package ispark.map

import android.app.Dialog
import android.view.View
import com.google.android.gms.maps.model.Marker
import com.cydavex.mobiett.utils.MapUtils
import geo.MapPoint as NMLocationItem

internal class MarkerContentClickListener(
    private val host: IsparkPointsMapFragment,
    private val marker: Marker,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val lastLocation = marker.tag as NMLocationItem
        MapUtils.launchNavigation(lastLocation, "driving")
        dialog.dismiss()
    }
}
