/*
 * Handles the nearby-stops response. An empty response shows a "cannot find bus stop" toast.
 * Otherwise it looks for the entry whose durakKodu, as text, equals fragment.busLineCode; if none
 * matches, the same toast appears. If a match has a geolocation, it asks the fragment for the
 * current location and hands the result to NearestStopLocationHandler, which does the distance
 * check.
 */
package app.busline

import android.util.Log
import android.widget.Toast
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class NearestStopResponseHandler(
    val fragment: BusStopDetailFragment,
) : Function1<MainGetBusStopNearbyResponse, Unit> {
    override fun invoke(response: MainGetBusStopNearbyResponse) {
        Log.v("brameRioResponse:", response.toString())

        if (response.isNullOrEmpty() || response.size <= 0) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.cannot_find_busstop)
                    ?: fragment.requireContext().getString(R.string.error_occured),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            // durakKodu is compared as a string. If several entries match, the first one wins.
            val selectedStop = response.firstOrNull {
                it.durakKodu?.toString() == fragment.busLineCode
            }

            if (selectedStop == null) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.cannot_find_busstop)
                        ?: fragment.requireContext().getString(R.string.error_occured),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // A matching stop without a geolocation ends here with no toast or dialog.
            selectedStop.durakGeoloc?.let { stopLocation ->
                fragment.currentLocation(
                    NearestStopLocationHandler(stopLocation, fragment)
                )
            }

        } catch (e: Exception) {
            // Exceptions are rethrown unchanged, so any failure still reaches the caller.
            throw e
        }
    }
}
