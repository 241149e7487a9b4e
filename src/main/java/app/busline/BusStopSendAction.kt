/*
 * When invoked, builds a subject from the fragment's busLineName, a fixed sentence and the current
 * time as hour and minute, then asks the fragment's view model to send it. The lambda builds a
 * MessageSendFetch with unusedTextTwo, which HandicappedResponseHandler fills with the door
 * number.
 */
package app.busline

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import app.utils.DateTimeUtils as Utils

class BusStopSendAction(private val fragment: BusStopDetailFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            val subject =
                busLineName + " durağında engelli bir yolcumuz beklediğini bildirdi.( " +
                        Utils.formatHourMinute(System.currentTimeMillis()) +
                        " )"
            viewModel.sendRequest(
                viewModel.callVehicleResult, true,
            ) { MessageSendFetch(viewModel, unusedTextTwo, subject) }
        }
    }
}
