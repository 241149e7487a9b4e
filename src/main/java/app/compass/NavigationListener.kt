/*
 * An abstract tracker: subclasses implement stopTracking and report through CompassListener's
 * start, stop, low-accuracy and heading callbacks.
 */
package app.compass

/** Tracks the device's compass heading for a listener; the map screens stop it when paused. */
abstract class NavigationListener {
    abstract fun stopTracking()

    interface CompassListener {
        fun onCompassChanged(mDegree: Float)
        fun onCompassStarted()
        fun onCompassStopped()
        fun onCompassAccuracyLow()
    }
}
