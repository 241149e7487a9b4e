/*
 * Opens the announcements dialog for the stop shown by a BusStopDetailFragment, passing the stop's
 * code, a stop-announcement type and a localized title in the argument bundle.
 */
package app.busline

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class AnnouncementNavigation(private val fragment: BusStopDetailFragment) : Function0<Unit> {

  override fun invoke() {
    // The action is defined only on this destination, so navigating from anywhere else, such as
    // after a repeated tap, would throw.
    if (fragment.findNavController().currentDestination?.id == R.id.busStopDetailFragment) {
      fragment.navigateFragment(R.id.action_busStopDetailFragment_to_announcementsDialogFragment, bundleOf(
        "code"                    to fragment.busLineCode,
        "ANNOUNCEMENT_TYPE"       to "BUS_STOP_ANNOUNCEMENT",
        "SCREEN_TITLE"            to fragment.getString(R.string.bus_announcement_label_name)
      ), null)
    }
  }
}
