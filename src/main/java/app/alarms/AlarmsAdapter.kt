package app.alarms

import android.view.LayoutInflater
import androidx.navigation.fragment.FragmentNavigator
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.CardBaseBinding
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem

class AlarmsAdapter(list: ArrayList<AlarmResponseItem?>?, val onItemAction: (AlarmResponseItem, Int, Boolean, FragmentNavigator.Extras) -> Unit) : BindingListAdapter<AlarmResponseItem, CardBaseBinding, AlarmsAdapter.AlarmViewHolder>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. A view that
        // already has a parent would throw when added.
        val binding = CardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmViewHolder(binding)
    }

    inner class AlarmViewHolder(binding: CardBaseBinding) : BaseViewHolder<AlarmResponseItem, CardBaseBinding>(binding) {
        override fun bind() {}

        override fun release() {}
    }
}
