/*
 * Shows favorite items in rows built from AbstractEvaluationBinding. Each holder's bind sets the
 * title, subtitle and left icon from the item's type string. It also attaches two listeners: one
 * on the row and one on the right-hand icon, which deletes. The delete click goes through
 * ClickRouter kind 0, which calls onDelete with the item's favorite id. editMode is read only
 * during bind, so rows already on screen keep their icon visibility until they are bound again.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.AbstractEvaluationBinding
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import com.cydavex.otobusumnerede.R
import extensions.hide
import java.util.ArrayList
import listeners.ClickListenerAdapter
import enums.FavoriteType

class FavoritesAdapter(
    list: ArrayList<FavoritesResponseItem>,
    val onDelete: (String) -> Unit
) : BindingListAdapter<FavoritesResponseItem, AbstractEvaluationBinding, FavoritesAdapter.FavoriteViewHolder>(
    list
) {

    /**
     * This controls whether the delete icon on the right is visible. It takes effect only when
     * rows are rebound.
     */
    var editMode: Boolean = false

    var onItemClick: ((FavoritesResponseItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AbstractEvaluationBinding.inflate(inflater, parent, false)
        return FavoriteViewHolder(binding)
    }

    inner class FavoriteViewHolder(private val binding: AbstractEvaluationBinding) :
        BaseViewHolder<FavoritesResponseItem, AbstractEvaluationBinding>(binding) {

        override fun bind() {
            val view = getRoot2()
            // The root click listener receives this holder and its adapter.
            view.setOnClickListener(
                ClickListenerAdapter(1, this, this@FavoritesAdapter)
            )

            binding.imageRight.apply {
                // Outside edit mode, the delete icon is hidden with the hide extension. The click
                // listener is still attached in both modes.
                if (editMode) visibility = View.VISIBLE else hide()
                setOnClickListener(ClickRouter(0, this@FavoriteViewHolder, this@FavoritesAdapter))
            }

            // The title falls back to an empty string when the item or its title is null. This
            // stops a recycled row from keeping the previous item's text.
            val titleText: String = item?.title.orEmpty()
            binding.titleText.setText(titleText)

            // When there is no subtitle the view is hidden, and otherwise it is shown again. Both
            // cases must be handled because rows are reused.
            item?.subtitle?.let {
                binding.subtitleText.setText(it)
                binding.subtitleText.visibility = View.VISIBLE
            } ?: binding.subtitleText.hide()

            // The type-specific branches below override the generic title and subtitle. Types not
            // listed here leave the left icon unchanged.
            when (item?.type) {
                "line" -> binding.imageLeft.setImageResource(R.drawable.ic_metrobus_marker)

                "stop" -> {
                    // For stops, a localized direction word is appended after the subtitle with a
                    // space between them.
                    item?.subtitle?.let { subtitle ->
                        binding.subtitleText.setText(
                            "$subtitle ${binding.subtitleText.context.getString(R.string.common_direction2)}"
                        )
                    }
                    binding.imageLeft.setImageResource(R.drawable.ic_nearest_stops)
                }

                "poi.home" -> {
                    // The home label from FavoriteType replaces the server title. The icon is set
                    // only when the enum supplies a resource id.
                    val label = FavoriteType.labelFor(view.context, "poi.home")
                    binding.titleText.setText(label)
                    FavoriteType.POI_HOME.resId?.let { binding.imageLeft.setImageResource(it) }
                }

                "poi.work" -> {
                    val label = FavoriteType.labelFor(view.context, "poi.work")
                    binding.titleText.setText(label)
                    FavoriteType.POI_WORK.resId?.let { binding.imageLeft.setImageResource(it) }
                }

                "poi.other" -> {
                    val label = FavoriteType.labelFor(view.context, "poi.other")
                    binding.titleText.setText(label)
                    // The item's name becomes the subtitle, replacing item.subtitle. If there is
                    // no name, the generic subtitle stays.
                    item?.name?.let {
                        binding.subtitleText.setText(it)
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                    FavoriteType.POI_OTHER.resId?.let { binding.imageLeft.setImageResource(it) }
                }

                "poi.street" -> {
                    binding.imageLeft.setImageResource(R.drawable.icon_street)
                    // For streets, the name replaces the title and the search district replaces
                    // the subtitle. Each replacement happens only when the value is present.
                    item?.name?.let {
                        binding.titleText.setText(it)
                        binding.titleText.visibility = View.VISIBLE
                    }
                    item?.additionalDataClass?.searchDistrict?.let {
                        binding.subtitleText.setText(it)
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun release() {}
    }
}
