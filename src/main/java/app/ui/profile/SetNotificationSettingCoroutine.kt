/*
 * Registers the current device for notifications by sending three settings in one request. All
 * three share BusSearchStore.deviceToken and the value 1, and each names a different receiver
 * group.
 */
package app.ui.profile

import app.utils.BusSearchStore
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.Data
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceCreate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.Query
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM

/**
 * The token is read from BusSearchStore each time the function runs, and the api result is
 * returned unchanged.
 */
internal suspend fun SmsValidateFragmentVM.setNotificationSettingCoroutine() =
    api.createNotificationSettingDevice(
        NotificationSettingDeviceCreate(
            query = Query(
                data = arrayListOf(
                    Data(
                        BusSearchStore.deviceToken,
                        "notificationReceiverGroup.all",
                        1
                    ),
                    Data(
                        BusSearchStore.deviceToken,
                        "notificationReceiverGroup.favorite.busStop",
                        1
                    ),
                    Data(
                        BusSearchStore.deviceToken,
                        "notificationReceiverGroup.favorite.line",
                        1
                    )
                )
            )
        )
    )
