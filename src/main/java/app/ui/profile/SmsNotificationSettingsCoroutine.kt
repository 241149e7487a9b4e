/*
 * Creates notification-setting rows for a user in a single request.
 */
package app.ui.profile

import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.Data
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserCreate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.Query
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM

/**
 * Three Data entries are sent together, one for each receiver group: all, favorite line and
 * favorite bus stop. Each carries the same value 1 and the same userId, so an empty userId is
 * repeated three times.
 */
suspend fun smsNotificationSettingsCoroutine(viewModel: SmsValidateFragmentVM, userId: String) =
    viewModel.api.createNotificationSettingUser(
        NotificationSettingUserCreate(
            Query(
                arrayListOf(
                    Data("notificationReceiverGroup.all", 1, userId),
                    Data("notificationReceiverGroup.favorite.line", 1, userId),
                    Data("notificationReceiverGroup.favorite.busStop", 1, userId)
                )
            )
        )
    )
