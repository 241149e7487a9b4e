/*
 * Navigates from the stop detail screen to the line map, passing the fragment's bus line code.
 */
package app.busline

import androidx.navigation.Navigation
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

class BusStopNavigation(private val fragment: BusStopDetailFragment) : Function0<Unit> {

  override fun invoke() {
    fragment.busLineCode?.let { busCode ->
      fragment.view?.let { view ->
        try {
          // Nothing happens when the code or view is null, and any navigation exception is caught
          // and dropped.
          Navigation.findNavController(view).navigate(
            ActionBusStopDetailToBusLineMap(null, busCode, null)
          )
        } catch (_: Exception) {
        }
      }
    }
  }
}
