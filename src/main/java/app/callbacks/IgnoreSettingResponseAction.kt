package app.callbacks

import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse

/** Callback that ignores the notification setting response. */
object IgnoreSettingResponseAction : (NotificationSettingDeviceResponse?) -> Unit {

    /**
     * Deliberately empty; the response is not used.
     */
    override fun invoke(response: NotificationSettingDeviceResponse?) {}
}
