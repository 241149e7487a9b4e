/*
 * Shows search results for places and stops in a list, one row per SearchItem, with two tap
 * targets. The action area sends the item, its adapter position and empty navigator extras to
 * onItemClick. The end icon sends the item and position to onItemSelect, a callback the owner may
 * set later. Every field and listener is set again on each bind, so recycled rows do not keep an
 * earlier item's icons.
 */
package app.telleno

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.ImageActionBinding as RowSearchHowToGoBinding
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.otobusumnerede.R

class SearchTelleNoAdapter(
    searchData: ArrayList<SearchItem>,
    private val onItemClick: (SearchItem, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<SearchItem, RowSearchHowToGoBinding, SearchTelleNoAdapter.SearchTelleNoViewHolder>(searchData) {

    var onItemSelect: ((SearchItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTelleNoViewHolder {
        val binding = RowSearchHowToGoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTelleNoViewHolder(binding)
    }

    inner class SearchTelleNoViewHolder(
        private val binding : RowSearchHowToGoBinding
    ) : BaseViewHolder<SearchItem, RowSearchHowToGoBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind() {
            // Only routeType "poi" gets the street icon; any other value, null included, gets the
            // stop icon.
            when (item?.routeType) {
                "poi" -> { binding.startIconView.setImageResource(R.drawable.icon_street) }
                else -> { binding.startIconView.setImageResource(R.drawable.ic_nearest_stops) }
            }

            binding.titleView.text = item?.district
            binding.actionTextView.text = item?.stopName

            binding.actionLayout.setOnClickListener {
                item?.let { onItemClick(it, adapterPosition, FragmentNavigatorExtras()) }
            }

            // A non-null favoriteId marks a saved favorite. Null gives the gray heart, and any
            // value gives the red heart.
            when (item?.favoriteId == null) {
                true -> { binding.endIconView.setImageResource(R.drawable.ic_favorites_gray) }
                else -> { binding.endIconView.setImageResource(R.drawable.ic_favorites_red) }
            }

            binding.endIconView.setOnClickListener {
                // Nothing happens here until onItemSelect is assigned; the click reads the
                // holder's item at tap time.
                item?.let { onItemSelect?.invoke(it, bindingAdapterPosition) }
            }
        }

        override fun release() { }
    }

    companion object {
        const val defaultValue = 0
    }
}
