package app.callbacks

import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.Data
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceCreate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.Query
import com.cydavex.mobiett.ui.activity.SplashVM
import app.utils.BusSearchStore

/** Enables the general, favourite bus stop and favourite line notification groups for this device. */
suspend fun SplashVM.setNotificationsSettingDevice() =
    api.createNotificationSettingDevice(
        NotificationSettingDeviceCreate(
            Query(
                arrayListOf(
                    Data(
                        BusSearchStore.notificationKey,
                        "notificationReceiverGroup.all",
                        1
                    ),
                    Data(
                        BusSearchStore.notificationKey,
                        "notificationReceiverGroup.favorite.busStop",
                        1
                    ),
                    Data(
                        BusSearchStore.notificationKey,
                        "notificationReceiverGroup.favorite.line",
                        1
                    )
                )
            )
        )
    )
