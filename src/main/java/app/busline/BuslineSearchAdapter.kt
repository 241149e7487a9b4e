/*
 * Binds bus line and stop search results into rows, each with an icon and description picked by
 * the item's type, an optional direction title and a favorite heart. A row has two tap targets.
 * Tapping the heart calls itemSelectedListener with the item and its index in itemList. Tapping
 * the row calls onFavoriteClick with the item at the current adapter position and
 * circular-transition extras built from the row layout. When showFavorites is true the heart is
 * hidden, but the row tap still works.
 */
package app.busline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.BuslineSearchResultBinding
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.otobusumnerede.R

class BuslineSearchAdapter(
    private val itemList: ArrayList<BuslineSearchItem>,
    private val onFavoriteClick: (BuslineSearchItem, Int, FragmentNavigator.Extras) -> Unit,
    private val showFavorites: Boolean,
) : BindingListAdapter<BuslineSearchItem, BuslineSearchResultBinding, BuslineSearchAdapter.BuslineViewHolder>(itemList) {
    /**
     * The owner sets this after construction. While it is null, taps on the heart do nothing.
     */
    var itemSelectedListener: ((BuslineSearchItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuslineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BuslineViewHolder(BuslineSearchResultBinding.inflate(layoutInflater, parent, false))
    }

    inner class BuslineViewHolder(binding: BuslineSearchResultBinding) : BaseViewHolder<BuslineSearchItem, BuslineSearchResultBinding>(binding) {
        override fun bind() {
            val binding = viewDataBinding
            val context = binding.root.context
            val item = binding.mItem
            val node = item?.node
            val code = node?.code
            val name = node?.name
            val direction = node?.directionDescription

            binding.mItem?.let {
                // Only the exact type "BusLine" gets the bus icon and the "code name" text. Any
                // other type gets the stop icon and the name alone.
                binding.imageView.setImageResource(if (it.type == "BusLine") R.drawable.icon_bus_blue else R.drawable.ic_nearest_stops)
                binding.descriptionText.text = if (it.type == "BusLine") "$code $name" else name.toString()
            }
            binding.titleText.run {
                if (direction != null) {
                    text = context.getString(R.string.nearest_bus_stops_direction_2, direction)
                    visibility = View.VISIBLE
                } else {
                    // Views are recycled, so the title is hidden here and shown again above for
                    // later items that do have a direction.
                    visibility = View.GONE
                }
            }
            binding.favoriteImage.run {
                // The heart shows only when showFavorites is false.
                visibility = if (showFavorites.not()) View.VISIBLE else View.GONE
                binding.mItem?.let { item ->
                    if (item.favoriteId != null) {
                        setImageResource(R.drawable.ic_favorites_red)
                    } else {
                        setImageResource(R.drawable.ic_favorites_gray)
                    }
                    setOnClickListener {
                        // indexOf is looked up at tap time and returns -1 if the item is no longer
                        // in itemList.
                        itemSelectedListener?.invoke(item, itemList.indexOf(item))
                    }
                } ?: setImageResource(R.drawable.ic_favorites_gray)
                binding.layout.setOnClickListener {
                    // During removal or layout changes the position is NO_POSITION (-1). Indexing
                    // itemList with it would throw, so the tap is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The item is read from itemList at the tap-time position, not from the bound
                    // mItem, so the two can differ if the list changed without a rebind.
                    onFavoriteClick(itemList[adapterPosition], adapterPosition, getCircularExtras(binding.layout))
                }
            }

        }

        override fun release() = Unit

    }
}
