/*
 * Shows metrobus lines as fixed-width cards that can be selected. The adapter inflates
 * row_metrobus_detail. The view holder sizes each card to a third of the screen width less a
 * margin and colors it by the line's selected flag. On a tap it flips that flag, redraws the row,
 * and hands the line, its position and empty navigator extras to onItemClick. Selection state
 * lives in the Line objects themselves, so whoever holds the same list sees it.
 */
package app.announcements

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.MetrobusLineBaseBinding
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import android.view.ViewGroup
import app.utils.DimensionUtils
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line
import com.cydavex.otobusumnerede.R

class LineAdapter(
    val activity: Activity,
    items: ArrayList<Line>,
    val onItemClick: (Line, Int, FragmentNavigator.Extras) -> Unit
) : BindingListAdapter<Line, MetrobusLineBaseBinding, LineAdapter.LineViewHolder>(
    items
) {

    val enableSelection: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: MetrobusLineBaseBinding =
            DataBindingUtil.inflate<MetrobusLineBaseBinding>(
                layoutInflater,
                R.layout.row_metrobus_detail,
                parent,
                false
            )

        return LineViewHolder(binding)
    }

    inner class LineViewHolder(
        val rowBinding: MetrobusLineBaseBinding
    ) : BaseViewHolder<Line, MetrobusLineBaseBinding>(rowBinding) {

        override fun bind() {
            // The root is used here only for its context when resolving colors.
            val card = getRoot2()
            rowBinding.lineCard.apply {
                // If screenWidth gives 1080 and dpToPx(56f) gives 168, each card is (1080 - 168) /
                // 3 = 304 wide after toInt truncation, so three cards share a row.
                layoutParams.width =
                    ((DimensionUtils.screenWidth(activity) - DimensionUtils.dpToPx(56f)) / 3).toInt()
            }
            item?.let {
                // Both branches set both colors. A recycled card therefore never keeps the colors
                // of the line it showed before. Selected lines are blue with white text, and the
                // rest are white with black text.
                if (it.selected) {
                    rowBinding.lineCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            card.context,
                            R.color.main_blue
                        )
                    )

                    rowBinding.lineCodeView.setTextColor(
                        ContextCompat.getColor(
                            card.context,
                            R.color.white
                        )
                    )
                } else {
                    rowBinding.lineCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            card.context,
                            R.color.white
                        )
                    )

                    rowBinding.lineCodeView.setTextColor(
                        ContextCompat.getColor(
                            card.context,
                            R.color.black
                        )
                    )
                }

                // The listener is set only when item is non-null. A tap toggles the line's
                // selection and redraws the card before the onItemClick call.
                rowBinding.lineCard.setOnClickListener {
                    item?.let { line ->
                        line.selected = !line.selected
                        // Causes bind to run again for this row, repainting it with the toggled
                        // flag. adapterPosition is read at tap time, so it reflects the row's
                        // current place in the list.
                        notifyItemChanged(adapterPosition)
                        // FragmentNavigatorExtras() with no pairs passes empty extras.
                        onItemClick(line, adapterPosition, FragmentNavigatorExtras())
                    }
                }
            }
        }

        override fun release() {

        }
    }
}
