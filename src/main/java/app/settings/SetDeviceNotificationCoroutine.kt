/*
 * Turns the general notification setting on or off for one user: the flag becomes a permission
 * number, and an update on the notificationsettinguser table targets the row matching this user id
 * and the all-receivers type id.
 */
package app.settings

import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.DataDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.QueryDevice
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.WhereUserUpdate
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM
import app.notify.NotificationTypeSettings

internal class SetDeviceNotificationCoroutine(
  private val viewModel: NotificationSettingsFragmentVM,
  private val preferences: NotificationTypeSettings,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    // The Boolean maps to 1 or 0; for example, general = false sends permission 0.
    val arg = DataDeviceUpdate(
      permission = if (preferences.general) 1 else 0
    )
    // Both fields select the row, so only this user's setting for this one type changes.
    val where = WhereUserUpdate(
      notificationtypeid = "notificationReceiverGroup.all",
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
