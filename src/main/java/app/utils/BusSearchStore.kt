package app.utils

import device.DeviceInfo

/** App-wide values shared between screens. */
object BusSearchStore {
    /** The key under which this device's notification settings are stored: its device id. */
    val notificationKey: String
        get() = DeviceInfo.deviceId

    val deviceId: String
        get() = DeviceInfo.deviceId

    /** The device whose notification settings the SMS login creates: this device's id. */
    val deviceToken: String
        get() = DeviceInfo.deviceId

    /** True until the first sign-in of this run has created the user's notification settings. */
    var isFirstLaunch: Boolean = true

    /** Text shared into the app; empty when none was shared. */
    var sharedText: String = ""

    /** The bus-search work delay from the remote configuration; empty until it is read. */
    var busSearchWorkManagerDelay: String = ""

    /** Set once the phone login has shown its privacy-policy consent dialog. */
    var isClickEnter: Boolean = false

    /** The signed-in user's id (AppConfig.userId), for the phone login's device record. */
    val appConfig: String?
        get() = config.AppConfig.userId

    /** The line chosen in the evaluation form; the stop search there looks among its stops. */
    var lineCode: String = ""

    /** The direction of that line (not sent by the stop search). */
    var isGoingType: Boolean = true

    /** The code a QR scan read (a vehicle's door number or a stop's code). */
    var scannedCode: String = ""

    /** Whether that scan opens a stop's evaluation (else the stop's detail). */
    var isBusStopEvaluation: Boolean = false

    /** The door number a scan from the evaluation read. */
    var busNo: String = ""
    /** The districts the profile form got from the server, sorted and named; empty until then. */
    var cachedDistricts: MutableList<app.ui.nearby.CodedValue> = ArrayList()
}
