package app.alarms

import android.view.LayoutInflater
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.RootLinearBinding
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmDay

class AlarmDaySelectAdapter(list: ArrayList<AlarmDay?>?, val onDayAction: (AlarmDay, Int, FragmentNavigator.Extras) -> Unit) : BindingListAdapter<AlarmDay, RootLinearBinding, AlarmDaySelectAdapter.AlarmDayViewHolder>(list) {
    override fun createItemViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot must stay false: RecyclerView adds the item view itself, and a view already
        // attached would throw.
        val binding = RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmDayViewHolder(binding)
    }

    inner class AlarmDayViewHolder(binding: RootLinearBinding) : BaseViewHolder<AlarmDay, RootLinearBinding>(binding) {
        override fun bind() {}

        override fun recycle() {}
    }
}
