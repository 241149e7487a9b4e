/*
 * Given the device location, measures the straight-line distance to the stop's coordinates and
 * shows an info dialog. Within 1000 m the dialog asks the user to confirm, and its OK action calls
 * sendRequestBusStop. Farther away it shows a distance warning whose action does nothing.
 */
package app.busline

import android.location.Location
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.DURAKGEOLOC
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R
import kotlin.math.roundToInt

class NearestStopLocationHandler(
    val stopLocation: DURAKGEOLOC,
    val fragment: BusStopDetailFragment,
) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        val distanceInMeters = SphericalUtil.computeDistanceBetween(
            LatLng(location.latitude, location.longitude),
            LatLng(
                stopLocation.latitude,
                stopLocation.longitude
            )
        )

        // The distance is rounded to whole metres before the comparisons below. For example,
        // 1000.4 m becomes 1000 and counts as near, while 1000.5 m becomes 1001 and counts as far,
        // since ties round up.
        val distance = distanceInMeters.roundToInt().toDouble()
        Log.v("brameRioResponse:dstn:", distance.toString())

        val message = if (distance <= 1000.0) {
            Log.v("brameRioResponse:send:", fragment.selectedLiveModel?.code.toString())
            // A missing selected code fills the message placeholder with an empty string.
            val displayableHtmlText = fragment.selectedLiveModel?.code ?: ""
            fragment.getString(R.string.str_warning_bus_stop_send_message_ask, displayableHtmlText)
                ?: fragment.getString(R.string.str_call_buss)
        } else {
            fragment.getString(R.string.str_warning_bus_stop_send_message_distance)
                ?: fragment.getString(R.string.str_call_buss)
        }

        // This uses the same 1000 m threshold as the message choice above, so the two must change
        // together or the text and the OK action will disagree.
        if (distance <= 1000.0) {
            fragment.showDialog(
                message,
                fragment.getString(R.string.common_info),
                { fragment.sendRequestBusStop() },
                fragment.getString(R.string.common_alert_ok)
            )
        } else {
            fragment.showDialog(
                message,
                fragment.getString(R.string.common_info),
                {},
                fragment.getString(R.string.common_alert_ok)
            )
        }
    }
}
