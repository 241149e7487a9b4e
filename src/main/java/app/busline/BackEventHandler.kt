/*
 * On a BACK event, switches the host MainActivity to its notifications tab, but only while the
 * fragment holds a notification description.
 */
package app.busline

import app.event.BackEvent
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

class BackEventHandler(private val fragment: BusStopDetailFragment) : Function1<BackEvent, Unit> {

  override fun invoke(e: BackEvent) {
    fragment.notificationDescription?.takeIf { e == BackEvent.BACK }?.let {
      (fragment.activity as? MainActivity)?.selectNotificationsTab()
    }
  }
}
