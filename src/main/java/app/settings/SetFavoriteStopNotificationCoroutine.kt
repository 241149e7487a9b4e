/*
 * Turns the favorite stop notification setting on or off for one user: the flag becomes a
 * permission number, and an update on the notificationsettinguser table targets the row matching
 * this user id and the favorite bus stop type id.
 */
package app.settings

import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.DataDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.QueryDevice
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.WhereUserUpdate
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM
import app.notify.NotificationTypeSettings

internal class SetFavoriteStopNotificationCoroutine(
  private val viewModel: NotificationSettingsFragmentVM,
  private val preferences: NotificationTypeSettings,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    // The Boolean maps to 1 or 0; for example, favoriteStop = false sends permission 0.
    val arg = DataDeviceUpdate(
      permission = if (preferences.favoriteStop) 1 else 0
    )
    // Both fields select the row, so only this user's favorite stop setting changes.
    val where = WhereUserUpdate(
      notificationtypeid = "notificationReceiverGroup.favorite.busStop",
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
