/*
 * Turns rotation-vector sensor events into a compass heading in degrees and passes each value to
 * the registered listeners. start registers for the sensor and stop unregisters, and each of them
 * notifies the listeners, so pair every start with a stop.
 */
package heading

import android.content.Context
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location

/**
 * Follows the device's heading from its rotation-vector sensor, corrected from magnetic to true
 * north at [location], and hands it to its listeners in degrees; the map screens turn the user
 * marker by it.
 */
class HeadingAssistant(context: Context, location: Location?) : SensorEventListener {

    interface HeadingListener {
        fun onHeadingChanged(heading: Float)
        fun onHeadingStarted()
        fun onHeadingStopped()
    }

    /**
     * Callers add listeners directly; they are called in insertion order on every event.
     */
    val listeners = ArrayList<HeadingListener>()

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private val declination = location?.let {
        // Declination is computed once, at construction; with no location it is 0, so the heading
        // stays magnetic rather than true.
        GeomagneticField(it.latitude.toFloat(), it.longitude.toFloat(), it.altitude.toFloat(), System.currentTimeMillis()).declination
    } ?: 0f

    fun start() {
        // Without a rotation-vector sensor nothing registers, yet listeners still receive
        // onHeadingStarted.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        listeners.forEach { it.onHeadingStarted() }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        listeners.forEach { it.onHeadingStopped() }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val rotation = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, orientation)
        // The azimuth lies in -180..180 degrees; adding 360 before the modulo keeps the result in
        // 0..360. For example, -90 with a declination of 5 gives 275.
        val heading = (Math.toDegrees(orientation[0].toDouble()).toFloat() + declination + 360f) % 360f
        listeners.forEach { it.onHeadingChanged(heading) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
