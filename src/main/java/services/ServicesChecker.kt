/*
 * Wraps GoogleApiAvailability in one shared instance; any nonzero result is one of its error
 * status codes.
 */
package services

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/** Asks Play services whether they are available (0 = available). */
class ServicesChecker {
    fun checkAvailability(context: Context): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    companion object {
        val instance = ServicesChecker()
    }
}
