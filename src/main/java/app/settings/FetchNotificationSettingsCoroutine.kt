/*
 * Reads one user's notification settings: the user id goes into a where clause, that into a query,
 * then a fetch request sent through the view model's api, whose result is returned as is.
 */
package app.settings

import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserFetch
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.QueryFetch
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.WhereFetch
import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragmentVM

internal class FetchNotificationSettingsCoroutine(
  private val viewModel: NotificationSettingsFragmentVM,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    val where = WhereFetch(userId)
    // Only where is passed, so every other query field keeps its default.
    val query = QueryFetch(where = where)
    val fetch = NotificationSettingUserFetch(query)
    return viewModel.api.fetchNotificationSettingUser(fetch)
  }
}
