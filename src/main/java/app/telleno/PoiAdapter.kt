/*
 * Lists saved favorites as rows of a name and an icon, and hands a tapped favorite to onItemClick.
 * BindingListAdapter holds the list, onCreateViewHolder inflates a row binding, and
 * PoiViewHolder.bind fills it from its current item.
 */
package app.telleno

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.NameIconBindingBase as RowSearchTelleNoPoiBinding
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.otobusumnerede.R
import enums.FavoriteType

class PoiAdapter(list: ArrayList<FavoritesResponseItem>, val onItemClick: (FavoritesResponseItem) -> Unit) :
    BindingListAdapter<FavoritesResponseItem, RowSearchTelleNoPoiBinding, PoiAdapter.PoiViewHolder>(list) {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): PoiViewHolder {
        return PoiViewHolder(RowSearchTelleNoPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PoiViewHolder(private val binding: RowSearchTelleNoPoiBinding) : BaseViewHolder<FavoritesResponseItem, RowSearchTelleNoPoiBinding>(binding) {

        override fun bind(): Unit = binding.run {
            root.apply {
                val favoriteType = item?.type

                // HOME and WORK show fixed localized labels, and only OTHER shows the item's own
                // name. A null item or a type matching none of the three sets neither the text nor
                // the icon.
                when (favoriteType) {
                    FavoriteType.HOME -> {
                        nameText.text = resources.getString(R.string.favori_home)
                        iconImage.setImageResource(R.drawable.home_icon_white)
                    }

                    FavoriteType.WORK -> {
                        nameText.text = resources.getString(R.string.favori_work)
                        iconImage.setImageResource(R.drawable.job_icon_white)
                    }

                    FavoriteType.OTHER -> {
                        nameText.text = item?.name
                        iconImage.setImageResource(R.drawable.other_icon_white)
                    }
                }

                // The item is read when the click happens, so the listener passes whatever item
                // the holder has at that moment. A null item sends nothing.
                container.setOnClickListener {
                    item?.let { onItemClick(it) }
                }

            }
        }

        override fun release() {}
    }
}
