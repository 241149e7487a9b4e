/*
 * Shows a warning dialog once a call-vehicle request gets a response. p1 is not read; the success
 * message is filled from the fragment's unusedText, which HandicappedResponseHandler sets to the
 * selected live model's code.
 */
package app.busline

import android.app.AlertDialog
import app.alarms.DialogDismissListener
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleResponse
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment
import com.cydavex.otobusumnerede.R

class CallVehicleResponseHandler(
    private val fragment: BusStopDetailFragment
) : Function1<BusStopCallVehicleResponse, Unit> {
    override fun invoke(p1: BusStopCallVehicleResponse) {
        with(fragment) {
            val posButtonText = getString(R.string.common_ok_uppercase)
            val message =
                getString(R.string.str_warning_bus_stop_send_message_success, unusedText)
            val negativeText = getString(R.string.common_yes)

            // The OK label is placed on the negative button, whose click goes to
            // DialogDismissListener(1); no positive button is set.
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.common_warning))
                .setMessage(message)
                .setNegativeButton(
                    posButtonText,
                    DialogDismissListener(1)
                )
            // requireContext above throws if the fragment is no longer attached when the response
            // arrives.
            builder.show()
        }
    }
}
