/*
 * Turns the favorite line notification setting on or off for one user: the flag becomes a
 * permission number, and an update on the notificationsettinguser table targets the row matching
 * this user id and the favorite line type id.
 */
package app.settings

import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.DataDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.QueryDevice
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.WhereUserUpdate
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM
import app.notify.NotificationTypeSettings

internal class SetFavoriteLineNotificationCoroutine(
  private val viewModel: NotificationSettingsFragmentVM,
  private val preferences: NotificationTypeSettings,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    // The Boolean maps to 1 or 0; for example, favoriteLine = true sends permission 1.
    val arg = DataDeviceUpdate(
      permission = if (preferences.favoriteLine) 1 else 0
    )
    // Both fields select the row, so only this user's favorite line setting changes.
    val where = WhereUserUpdate(
      notificationtypeid = "notificationReceiverGroup.favorite.line",
      userid = userId
    )
    val query = QueryDevice(
      data = arg,
      method = "update",
      table = "notificationsettinguser",
      where = where
    )
    val formName = NotificationSettingDeviceUpdate(query)
    return viewModel.api.updateNotificationSettingDevice(formName)
  }
}
