package app.utils

import device.DeviceInfo

/** App-wide values shared between screens. */
object BusSearchStore {
    /** The key under which this device's notification settings are stored: its device id. */
    val notificationKey: String
        get() = DeviceInfo.deviceId

    val deviceId: String
        get() = DeviceInfo.deviceId
}
