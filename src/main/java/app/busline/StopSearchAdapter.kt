/*
 * Binds search results into card rows. Each row shows an icon picked by type, the "code name" text
 * and an optional direction title. Tapping the container calls onItemClick with the item, its
 * adapter position and circular-transition extras built from the container. Unlike
 * BuslineSearchAdapter, these rows have no favorite control.
 */
package app.busline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.IstanbulCardHeaderBaseBinding
import app.util.ViewUtils
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.otobusumnerede.R

class StopSearchAdapter(
    list: ArrayList<BuslineSearchItem>,
    private val onItemClick: (BuslineSearchItem, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<BuslineSearchItem, IstanbulCardHeaderBaseBinding, StopSearchAdapter.StopViewHolder>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder =
        StopViewHolder(
            IstanbulCardHeaderBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class StopViewHolder(binding: IstanbulCardHeaderBaseBinding) :
        BaseViewHolder<BuslineSearchItem, IstanbulCardHeaderBaseBinding>(binding) {
        override fun bind() {
            val context = root.context
            // The bound item may be null, so this is nullable inside the block and every node
            // field is read with a safe call.
            with(item) {
                val node = this?.node
                val code = node?.code
                val name = node?.name
                binding.iconView.setImageResource(if (this?.type == "BusLine") R.drawable.icon_bus_blue else R.drawable.ic_nearest_stops)
                // The code is always shown with the name, whatever the type, unlike
                // BuslineSearchAdapter, which shows the name alone for non-bus-line items.
                binding.valueText.text = "$code $name"
                // Both null and empty directions hide the title. Because rows are recycled, the
                // title must be hidden or shown explicitly on every bind.
                if (node?.directionDescription.isNullOrEmpty()) {
                    ViewUtils.hide(binding.titleText)
                } else {
                    ViewUtils.show(binding.titleText)
                    binding.titleText.text = context.getString(R.string.nearest_bus_stops_direction_2, node?.directionDescription)
                }
                binding.container.setOnClickListener {
                    // The item captured at bind time is passed, but the position is read when the
                    // tap happens.
                    onItemClick(this!!, adapterPosition, getCircularExtras(binding.container))
                }
            }
        }

        override fun release() = Unit
    }
}
