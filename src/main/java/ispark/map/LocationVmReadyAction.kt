/*
 * Receives a one-shot location for the location view model. A fix clears the loading flag and
 * publishes its coordinates; null falls back to starting location updates.
 */
package ispark.map

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM

internal class LocationVmReadyAction(
    private val host: LocationVM,
    private val appContext: Context,
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        location?.let {
            host.load.setValue(false)
            host.location.value = LatLng(location.latitude, location.longitude)
        } ?: host.startLocationUpdates(appContext)
    }
}
