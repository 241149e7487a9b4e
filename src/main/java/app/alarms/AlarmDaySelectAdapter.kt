/*
 * A list adapter for choosing repeat days. Each row shows a day's name and a selection mark.
 * Tapping a row flips the day's `isSelected` in place, updates the mark right away, and reports
 * the day, its current position and empty navigator extras to `onDayAction`.
 */
package app.alarms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.cydavex.otobusumnerede.R
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.RootLinearBinding
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmDay

class AlarmDaySelectAdapter(list: List<AlarmDay?>?, val onDayAction: (AlarmDay, Int, FragmentNavigator.Extras) -> Unit) : BindingListAdapter<AlarmDay, RootLinearBinding, AlarmDaySelectAdapter.AlarmDayViewHolder>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmDayViewHolder {
        val binding = RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmDayViewHolder(binding)
    }

    inner class AlarmDayViewHolder(binding: RootLinearBinding) : BaseViewHolder<AlarmDay, RootLinearBinding>(binding) {
        // The row shows the day's name and its mark; a tap toggles the day and reports it.
        override fun bind() {
            // A null item leaves the row as it was: the recycled view keeps its old text and
            // listener.
            val day = item ?: return
            val mark = viewDataBinding.root.findViewById<View>(R.id.imSelect)
            viewDataBinding.root.findViewById<TextView>(R.id.tvDayName).text = day.day
            mark.visibility = if (day.isSelected) View.VISIBLE else View.INVISIBLE
            viewDataBinding.root.setOnClickListener {
                // The flag is changed on the shared `AlarmDay` object, so the choice survives
                // rebinding and is visible to whoever owns the list. The mark is set directly
                // because nothing asks the adapter to redraw.
                day.isSelected = !day.isSelected
                mark.visibility = if (day.isSelected) View.VISIBLE else View.INVISIBLE
                onDayAction(day, bindingAdapterPosition, FragmentNavigatorExtras())
            }
        }

        override fun release() {}
    }
}
