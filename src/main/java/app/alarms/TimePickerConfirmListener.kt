/*
 * Confirms a time-picker dialog. Kind 0 stores the chosen time as the start time and any other
 * kind as the end time, both in the on-screen label and in the view model, and then the dialog
 * closes.
 */
package app.alarms

import android.app.AlertDialog
import android.view.View
import android.widget.TimePicker
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment

class TimePickerConfirmListener(val kind: Int, val timePicker: TimePicker, val fragment: AddAlarmFragment, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            // Pads the hour and minute to two digits each, so 7:05 becomes "07:05". The hour is on
            // the picker's 0–23 scale.
            val time = String.format("%02d:%02d", timePicker.hour, timePicker.minute)
            fragment.binding?.startTimeText?.text = time
            // The view model copy is the value the save button checks and sends. The label alone
            // would not be enough.
            fragment.viewModel.startTime = time
        } else {
            val endTime = String.format("%02d:%02d", timePicker.hour, timePicker.minute)
            fragment.binding?.endTimeText?.text = endTime
            fragment.viewModel.endTime = endTime
        }
        dialog.dismiss()
    }
}
