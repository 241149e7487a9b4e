/*
 * Checks whether location is switched on and opens the system location settings, both as Context
 * extensions and as static wrappers in LocationExtensions.
 */
package extensions

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat

/** Whether the device's location services are switched on. */
fun Context.isLocationEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let { LocationManagerCompat.isLocationEnabled(it) } == true

/** Opens the system's location settings. */
fun Context.openSettings() {
    // The intent carries no task flag, so the context must be one that can start activities, such
    // as an Activity.
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

object LocationExtensions {
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean = context.isLocationEnabled()

    @JvmStatic
    fun openLocationSettings(context: Context) = context.openSettings()
}
