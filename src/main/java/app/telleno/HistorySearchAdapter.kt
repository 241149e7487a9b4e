/*
 * Binds saved search entries for places and stops to list rows, with two separate tap targets per
 * row. A tap on the row goes to the onItemClick constructor callback. A tap on the heart icon goes
 * to onItemSelect, an optional callback the owner assigns after construction. Each bind resets
 * icons, texts and listeners from the holder's current item, so a recycled row does not keep an
 * earlier entry's state.
 */
package app.telleno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.AbstractHistorySearchItemBinding as RowHistorySearchBinding
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.otobusumnerede.R

class HistorySearchAdapter(
    historySearchData: ArrayList<SearchItem>,
    private val onItemClick: (SearchItem, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<SearchItem, RowHistorySearchBinding, HistorySearchAdapter.HistorySearchViewHolder>(historySearchData) {

    var onItemSelect: ((SearchItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySearchViewHolder {
        val binding = RowHistorySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistorySearchViewHolder(binding)
    }

    inner class HistorySearchViewHolder(
        private val binding: RowHistorySearchBinding
    ) : BaseViewHolder<SearchItem, RowHistorySearchBinding>(binding) {

        override fun bind() {
            val context = binding.root.context
            // Only the exact routeType "poi" gets the street icon and the plain district. Any
            // other value, null included, is treated as a stop, and the district is inserted into
            // a formatted string resource.
            when (item?.routeType) {
                "poi" -> {
                    binding.favoriteImage.setImageResource(R.drawable.icon_street)
                    binding.stopNameText.text = item?.district
                }
                else -> {
                    binding.favoriteImage.setImageResource(R.drawable.ic_nearest_stops)
                    binding.stopNameText.text = context.getString(R.string.nearest_bus_stops_direction_2, item?.district)
                }
            }

            // A null favoriteId means the entry is not a favorite and shows the gray heart; any
            // value shows the red one.
            when (item?.favoriteId == null) {
                true -> { binding.iconImage.setImageResource(R.drawable.ic_favorites_gray) }
                else -> { binding.iconImage.setImageResource(R.drawable.ic_favorites_red) }
            }

            binding.iconImage.setOnClickListener {
                // Until onItemSelect is assigned, tapping the heart does nothing.
                item?.let { onItemSelect?.invoke(it, bindingAdapterPosition) }
            }

            binding.districtText.text = item?.stopName

            binding.rootLayout.setOnClickListener {
                item?.let { onItemClick(it, adapterPosition, FragmentNavigatorExtras()) }
            }
        }

        override fun release() { }
    }

    companion object {
        const val defaultValue = 0
    }
}
