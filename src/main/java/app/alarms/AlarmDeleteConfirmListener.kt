/*
 * The positive button of the delete-confirmation dialog. It starts the delete request for the
 * alarm at `position`, removes that alarm from the fragment's local list at once, and tells the
 * adapter so the list animates.
 */
package app.alarms

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment

class AlarmDeleteConfirmListener(val fragment: AlarmsFragment, val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        fragment.getViewModel().sendRequest(fragment.getViewModel().removedAlarms as MutableLiveData<Any>, true) { DeleteAlarmCoroutine.deleteAlarm(fragment.getViewModel(), position) }
        // The local list shrinks before any result comes back, whether or not the delete succeeds.
        fragment.alarmItems.removeAt(position)
        if (!(fragment.binding?.itemList == null || fragment.binding?.itemList?.adapter == null)) {
            fragment.binding?.itemList?.adapter?.notifyItemRemoved(position)
        }
        if (!(fragment.binding?.itemList == null || fragment.binding?.itemList?.adapter == null)) {
            // Rebinds every row from the removed position on, so the rows that moved up show their
            // new contents.
            fragment.binding?.itemList?.adapter?.notifyItemRangeChanged(position, fragment.binding?.itemList?.adapter?.itemCount!!)
        }
    }
}
