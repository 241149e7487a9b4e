/*
 * A no-argument callback that calls `AddAlarmFragment.showTimePickerDialog` for its fragment with
 * selector 1.
 */
package app.alarms

import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment

class ShowEndTimePickerAction(val fragment: AddAlarmFragment) : () -> Unit {
    override fun invoke() {
        AddAlarmFragment.showTimePickerDialog(fragment, 1)
    }
}
