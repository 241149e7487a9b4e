/*
 * A Location consumer whose invoke ignores its argument and returns Unit.
 */
package app.map

import android.location.Location

/** What the park-and-ride list tab does with the device location once it is allowed: it keeps nothing of it. */
object SettingsResultCallback : (Location) -> Unit {
    override fun invoke(location: Location) = Unit
}
