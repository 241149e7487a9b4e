/*
 * Toggles the shown stop as a favorite for a logged-in user, and otherwise shows a dialog that
 * offers login.
 */
package app.busline

import config.AppConfig
import app.binding.BusStopDetailBaseBinding2
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class FavoriteToggleAction(
  private val fragment:      BusStopDetailFragment,
  binding:                   BusStopDetailBaseBinding2
) : Function0<Unit> {

  override fun invoke() {
    // A null or empty token counts as logged out.
    if (!AppConfig.loginToken.isNullOrEmpty()) {
      val savedId = fragment.favoriteId
      // A stored favoriteId means the stop is already saved, so it is removed; otherwise it is
      // added as "stop" only when the fragment has at least one line.
      if (savedId != null) {
        fragment.favoritesViewModel.deleteFavorite(savedId)
      } else if (fragment.lines.isNotEmpty()) {
        fragment.favoritesViewModel.addFavorite(
          "stop",
          fragment.stopId
        )
      }
    } else {
      // The dialog's action is a LoginNavigation for this same fragment.
      fragment.showDialog(
        fragment.getString(R.string.favori_alert_unlogin_error_message),
        fragment.getString(R.string.common_warning),
        LoginNavigation(fragment),
        fragment.getString(R.string.login_low)
      )
    }
  }
}
