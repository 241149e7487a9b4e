/*
 * A single mutable id shared across the process, holding whatever was last assigned.
 */
package device

/** The device id that BaseApp reads on start (ANDROID_ID). */
object DeviceInfo {
    var deviceId: String = ""
}
