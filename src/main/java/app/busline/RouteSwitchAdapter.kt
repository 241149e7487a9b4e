/*
 * Adapter for route-switch cards. Each row is built by wrapping an inflated row_filter_item view
 * in BackgroundCardFragmentBinding. bind sets the card's tint, text and elevation from the item.
 * Every row's click calls the same onSwitchClick with no row information.
 */
package app.busline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.BackgroundCardBinding
import app.binding.BackgroundCardFragmentBinding
import app.util.applyTextColor
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.RouteSwitchModel
import com.cydavex.otobusumnerede.R

class RouteSwitchAdapter(
    items: ArrayList<RouteSwitchModel>, val onSwitchClick: Function0<Unit>
) : BindingListAdapter<RouteSwitchModel, BackgroundCardBinding,
        RouteSwitchAdapter.RouteSwitchViewHolder>(items) {

    companion object {
        /**
         * A deparNo equal to this value marks the card drawn in black without text.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RouteSwitchViewHolder {
        return RouteSwitchViewHolder(
            BackgroundCardFragmentBinding(null,
            LayoutInflater.from(parent.context).inflate(R.layout.row_filter_item, parent, false)))
    }

    inner class RouteSwitchViewHolder(private val binding: BackgroundCardBinding) :
        BaseViewHolder<RouteSwitchModel, BackgroundCardBinding>(binding) {

        /**
         * The lint check is suppressed because Resources.getColorStateList is called directly
         * instead of through a compat helper.
         */
        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun bind() {
            with(itemView) {
                with(binding) {
                    if (item?.let { it.deparNo == DEFAULT_INDEX } == true) {
                        backgroundLayout.backgroundTintList = context.resources.getColorStateList(
                            R.color.black
                        )
                    } else {
                        // color is converted to an Int and used as a resource id; a null color
                        // leaves the card with a null tint list.
                        backgroundLayout.backgroundTintList = item?.color?.let {
                            context.resources.getColorStateList(it.toInt())
                        }

                        item?.let {
                            it.text?.let { t ->
                                if (!t.contains("null")) {
                                    // textColor must be non-null whenever text is shown, or the !!
                                    // throws.
                                    backIcon.applyTextColor(item?.textColor!!)
                                    backIcon.text = item?.text
                                }
                            }
                        }
                    }
                    // This runs for every row, including the black one, so a null evelation
                    // throws.
                    cardView.cardElevation = item?.evelation?.toFloat()!!
                    // The listener ignores which row was tapped.
                    itemView.setOnClickListener { onSwitchClick() }
                }
            }
        }

        override fun release() {
        }

    }
}
