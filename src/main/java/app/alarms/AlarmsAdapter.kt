/*
 * A list adapter for the user's alarms. Each card shows the line, the stop, the warning time, the
 * repeat days and the start–end range. Its toggle reports the alarm, the row's current position,
 * the new checked state and empty extras to `onItemAction`.
 */
package app.alarms

import android.view.LayoutInflater
import androidx.navigation.fragment.FragmentNavigator
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.CardBaseBinding
import android.widget.TextView
import android.widget.ToggleButton
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.cydavex.otobusumnerede.R
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem

class AlarmsAdapter(list: ArrayList<AlarmResponseItem?>?, val onItemAction: (AlarmResponseItem, Int, Boolean, FragmentNavigator.Extras) -> Unit) : BindingListAdapter<AlarmResponseItem, CardBaseBinding, AlarmsAdapter.AlarmViewHolder>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val binding = CardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmViewHolder(binding)
    }

    inner class AlarmViewHolder(binding: CardBaseBinding) : BaseViewHolder<AlarmResponseItem, CardBaseBinding>(binding) {
        // The row shows the line (title), the stop (subtitle), the warning time, the days and the
        // time range; its switch hands the alarm, its position and the new state to onItemAction.
        override fun bind() {
            val alarm = item ?: return
            val root = viewDataBinding.root
            root.findViewById<TextView>(R.id.tvTitle).text = alarm.title
            root.findViewById<TextView>(R.id.tvDescription).text = alarm.subtitle
            root.findViewById<TextView>(R.id.tvAlarmTime).text = alarm.alarmtime
            // Day names in order Monday to Sunday. Index i matches character i of `repeatedDays`.
            val dayNames = intArrayOf(R.string.alarm_mondayx, R.string.alarm_tuesdayx, R.string.alarm_wednesdayx, R.string.alarm_thursdayx, R.string.alarm_fridayx, R.string.alarm_saturdayx, R.string.alarm_sundayx)
            root.findViewById<TextView>(R.id.tvRepeatedDays).text = buildString {
                // Only the character 'X' selects a day, and characters past the seventh are
                // ignored. For example, "XX000XX" appends the Monday, Tuesday, Saturday and Sunday
                // strings back to back with no separator added here.
                alarm.repeatedDays?.forEachIndexed { i, flag -> if (flag == 'X' && i < 7) append(root.context.getString(dayNames[i])) }
            }
            // A missing start or end time shows as empty, so with both null the text is " - ".
            root.findViewById<TextView>(R.id.tvTime).text = "${alarm.starttime.orEmpty()} - ${alarm.endtime.orEmpty()}"
            root.findViewById<ToggleButton>(R.id.tIsActive).apply {
                // The old listener is removed before `isChecked` is set. Otherwise restoring the
                // state on a recycled row would fire `onItemAction`, as if the user had toggled
                // it.
                setOnCheckedChangeListener(null)
                // The toggle is on only when `isActive` is exactly 1.
                isChecked = alarm.isActive == 1
                setOnCheckedChangeListener { _, checked -> onItemAction(alarm, bindingAdapterPosition, checked, FragmentNavigatorExtras()) }
            }
        }

        override fun release() {}
    }
}
