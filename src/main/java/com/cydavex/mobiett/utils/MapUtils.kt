/*
 * Small stateless helpers. The permission list and the one-shot location come from the extensions
 * package, and navigation builds a Google Maps directions URL.
 */
package com.cydavex.mobiett.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import com.cydavex.mobiett.BaseApp
import extensions.requestCurrentLocation
import geo.MapPoint

/** Location and route helpers of the map screens. */
object MapUtils {

    /** The location permissions that the map screens ask for. */
    val LOCATION_PERMISSIONS: Array<String> = extensions.LOCATION_PERMISSIONS

    /** Hands one device location to [action]; callers check the permissions and location services first. */
    fun requestUserLocation(activity: Activity?, context: Context, action: (Location) -> Unit) =
        requestCurrentLocation(activity, context, action)

    /** Opens the maps app with a route to [point]; [mode] is the travel mode ("driving", "walking"). */
    fun launchNavigation(point: MapPoint, mode: String) {
        // Coordinates are written with Kotlin's Double formatting, which uses a dot decimal in any
        // locale, e.g. destination=41.0082,28.9784&travelmode=walking.
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${point.latitude},${point.longitude}&travelmode=$mode")
        // Started from BaseApp.instance rather than from an activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed.
        BaseApp.instance.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
