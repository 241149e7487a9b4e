/*
 * Handles the confirm tap of a date-time dialog for a departure-based trip search. It formats the
 * picker values, writes them to the tab label and fills the fragment view model's date and time.
 * Then it dismisses the dialog.
 */
package app.telleno

import android.app.AlertDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import app.binding.BuslineTabsBinding as FragmentHowToGoBinding
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import com.cydavex.otobusumnerede.R

class DepartureConfirmListener(
        private val timePicker: TimePicker,
        private val datePicker: DatePicker,
        private val binding: FragmentHowToGoBinding,
        private val fragment: TelleNoFragment,
        private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = String.format(
                "%02d:%02d",
                timePicker.hour, timePicker.minute
        )

        // Months from DatePicker start at zero, so +1 is added. The year has no width limit and
        // prints with all its digits.
        val date = String.format(
                "%02d.%02d.%02d",
                datePicker.dayOfMonth, datePicker.month + 1, datePicker.year
        )

        val dateRequest = String.format(
                "%02d-%02d-%02d",
                datePicker.dayOfMonth, datePicker.month + 1, datePicker.year
        )

        val dateForView = "$date - $time ${fragment.getString(R.string.how_to_go_departure)}"

        binding.tvTrianglesTabTwoTv.text = dateForView

        // Setting false is what marks the search as departure-based; the arrival listener sets the
        // same flag to true.
        fragment.viewModel.isArrival.set(false)

        fragment.viewModel.date = dateRequest
        fragment.viewModel.time = time
        alertDialog.dismiss()
    }
}
