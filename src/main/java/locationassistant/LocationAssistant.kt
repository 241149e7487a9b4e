/*
 * Holds a context, an optional last location and a list of camera and map listeners that the map
 * screens add themselves to.
 */
package locationassistant

import android.content.Context
import android.location.Location

/**
 * The line map's location helper, written from its one caller (BusLineMapFragment): it starts
 * from the last known location and tells its listeners, the map screens, once it has started.
 */
class LocationAssistant(val context: Context, val lastLocation: Location?) {

    /** The map screen's camera and map callbacks. */
    interface Listener {
        fun onCameraMoveStarted()
        fun onCameraIdle()
        fun onMapLoaded()
        fun onZoomChanged(zoom: Float)
    }

    val listeners = ArrayList<Listener>()

    /**
     * start only calls onMapLoaded on each listener, in insertion order; no camera or zoom
     * callback is sent from here.
     */
    fun start() {
        listeners.forEach { it.onMapLoaded() }
    }
}
