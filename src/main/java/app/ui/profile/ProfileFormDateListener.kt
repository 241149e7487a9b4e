/*
 * Handles a date picked in the profile form's dialog by writing it into the fragment's shared
 * calendar, then showing it in the title field as day.month.year.
 */
package app.ui.profile

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment
import app.binding.ProfileFormBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class ProfileFormDateListener(
    private val fragment: ProfileFormFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val cal = fragment.calendar
        cal[Calendar.YEAR] = year
        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear goes in unchanged;
        // monthOfYear 0 is shown as 01.
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        val dateFormat = "dd.MM.yyyy"
        // The dd.MM.yyyy pattern pads both day and month to two digits, so day 5 prints as 05.
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        val serverFormat = "yyyy-MM-dd"
        (fragment.binding as ProfileFormBinding?)?.titleText?.setText(simpleDateFormat.format(cal.time))
        // The server-format result is not used
        SimpleDateFormat(serverFormat).format(cal.time)
    }
}
