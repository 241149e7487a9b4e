/*
 * Refreshes a stop detail screen by hiding the keyboard, marking the view model busy, then sending
 * the line-list and arrival-prediction requests.
 */
package app.busline

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

class BusStopRefreshAction(private val fragment: BusStopDetailFragment) : Function0<Unit> {

  override fun invoke() {
    fragment.binding?.userInteractionView?.let { fragment.hideKeyboard() }
    fragment.viewModel.apply {
      isBusy = true
      // With a null code, neither request is sent.
      fragment.busLineCode?.let { busCode ->
        sendRequest(busStopLines, false) { lineCodesCoroutine(this, busCode) }
        if (!isBusy) startProgress()
        sendRequest(arrivePredictions, false) { stopArrivalsCoroutine(this, busCode) }
      }
    }
  }
}
