package app.announcements

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.MetrobusLineBaseBinding
import app.click.ClickListenerAdapter
import app.utils.DimensionUtils
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.Line
import com.cydavex.otobusumnerede.R

class LineAdapter(
    val activity: Activity,
    items: ArrayList<Line>,
    val onItemClick: (Line, Int, androidx.navigation.fragment.a_2.b_2) -> Unit
) : BindingListAdapter<Line, MetrobusLineBaseBinding, LineAdapter.LineViewHolder>(
    items
) {

    /**
     * Always true. Nothing in this adapter changes it.
     */
    val enableSelection: Boolean = true

    override fun createViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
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
            val card = rootView()
            rowBinding.lineCard.apply {
                // The width is set so three cards fit across the screen after 56dp of total
                // spacing. For example, a 1080px screen at 3x density gives 56dp = 168px, so each
                // card is (1080 - 168) / 3 = 304px.
                layoutParams.width =
                    ((DimensionUtils.getScreenWidth(activity) - DimensionUtils.dpToPx(56f)) / 3).toInt()
            }
            item?.let {
                // Both branches set the background and the text color. A recycled card therefore
                // never keeps the colors of its previous line.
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

                // The listener is set only when item is non-null. It routes clicks through
                // ClickListenerAdapter with id 3, passing this adapter and holder so the click can
                // be turned into an onItemClick call.
                rowBinding.lineCard.setOnClickListener(
                    ClickListenerAdapter(3, this@LineAdapter, this@LineViewHolder)
                )
            }
        }

        override fun release() {

        }
    }
}
