/*
 * Supplies the pair of location permissions and a one-shot location lookup built on the fused
 * location provider. The lookup first asks for the cached fix and only falls back to live updates
 * when there is none.
 */
package extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/** The location permissions that the map and current-location screens ask for. */
val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Hands one device location to the callback: the last known fix, or else the first update.
 * Callers check the permissions and location services first.
 */
@SuppressLint("MissingPermission")
fun requestCurrentLocation(activity: Activity?, context: Context, callback: (Location) -> Unit) {
    val client = LocationServices.getFusedLocationProviderClient(context)
    // Only a success listener is attached, so a failed lookup never reaches the callback.
    client.lastLocation.addOnSuccessListener { last: Location? ->
        if (last != null) {
            callback(last)
        } else {
            // High-accuracy updates start only when no cached fix exists.
            client.requestLocationUpdates(LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }, object : LocationCallback() {
                override fun onLocationResult(result: LocationResult?) {
                    // A result without a location is skipped, and the updates keep running until
                    // one carries a fix.
                    val location = result?.lastLocation ?: return
                    // Removing the updates before calling back means the callback runs once per
                    // request.
                    client.removeLocationUpdates(this)
                    callback(location)
                }
            }, null)
        }
    }
}
