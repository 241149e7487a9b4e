/*
 * Passes the newest fix of each location batch to the fragment, which stores it and then redraws
 * the user marker from it.
 */
package telvolin

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/** The travel-card map's location updates: each fix is kept and moves the user marker. */
class LocationUpdateCallback(val fragment: IstanbulTelvoLinFragment) : LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        // A null result, or one without a last fix, returns before the fragment is touched.
        val location = result?.lastLocation ?: return
        fragment.lastLocation = location
        fragment.updateUserMarker(location)
    }
}
