/*
 * Handles the confirm tap of a date-time dialog for an arrival-based trip search. It reads both
 * pickers and shows the chosen moment on the tab label. It then marks the search as arrival-based
 * and stores the date and time in the fragment's view model, and only then closes the dialog.
 */
package app.telleno

import android.app.AlertDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import app.binding.BuslineTabsBinding as FragmentHowToGoBinding
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import com.cydavex.otobusumnerede.R

class ArrivalConfirmListener(
        private val timePicker: TimePicker,
        private val datePicker: DatePicker,
        private val binding: FragmentHowToGoBinding,
        private val fragment: TelleNoFragment,
        private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Hour 9 and minute 5 become 09:05; this same string is both shown and stored in
        // viewModel.time.
        val time = String.format(
                "%02d:%02d",
                timePicker.hour, timePicker.minute
        )

        // DatePicker months are zero-based, hence the +1. The dotted form is only displayed, while
        // the dashed form below is what goes into viewModel.date.
        val date = String.format(
                "%02d.%02d.%02d",
                datePicker.dayOfMonth, datePicker.month + 1, datePicker.year
        )

        val dateRequest = String.format(
                "%02d-%02d-%02d",
                datePicker.dayOfMonth, datePicker.month + 1, datePicker.year
        )

        val dateForView = "$date - $time ${fragment.getString(R.string.how_to_go_arrival)}"

        binding.tvTrianglesTabTwoTv.text = dateForView

        fragment.viewModel.isArrival.set(true)

        fragment.viewModel.date = dateRequest
        fragment.viewModel.time = time
        alertDialog.dismiss()
    }
}
