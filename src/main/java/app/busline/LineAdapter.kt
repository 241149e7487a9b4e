/*
 * Binds bus line route rows for a list in one of two modes, chosen by isReturn. In return mode the
 * rows only display data, colour them by LineColor at selectedPosition, and hide the toggle
 * switch. In the other mode a black main-route row comes first, later rows use LineColor at
 * selectedPosition - 1, and each switch click reports the row's state and colours to
 * onSelectionChanged. Both modes derive the same short code for tvBackIcon from the route's
 * passenger name or route mark.
 */
package app.busline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.binding.BuslineScheduleBinding2 as BuslineScheduleBinding
import app.style.LineColor
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.otobusumnerede.R

import java.util.ArrayList

/**
 * onSelectionChanged is called only in the non-return mode, once for each switch click.
 */
class LineAdapter(
    lines: ArrayList<MainGetLineResponseItem>,
    private val isReturn: Boolean,
    private val onSelectionChanged: (
        position: Int,
        selected: Boolean,
        bgColor: Int,
        fgColor: Int,
        code: String,
        index: Int
    ) -> Unit
) : BindingListAdapter<MainGetLineResponseItem, BuslineScheduleBinding, LineAdapter.LineViewHolder>(lines) {
    inner class LineViewHolder(private val binding: BuslineScheduleBinding) :
        BaseViewHolder<MainGetLineResponseItem, BuslineScheduleBinding>(binding) {
        /**
         * The holder keeps no resources, so there is nothing to release.
         */
        override fun release() {}

        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun bind() {
            val context = binding.root.context
            if (isReturn) {
                // Return mode uses selectedPosition itself as the colour index, with no offset.
                val lineColor = LineColor.fromIndex(selectedPosition)
                with(binding) {
                    swGuzergah.isVisible = false
                    // A departure number of -12 marks the OHO/OAS trips row
                    val isRoutesLine = item?.GUZERGAH_DEPAR_NO == -12
                    val line = tvCode
                    val title = tvName
                    if (isRoutesLine) {
                        // The tint is cleared first so the fixed drawable shows its own colours
                        // instead of a tint left over from an earlier binding.
                        llBackground.backgroundTintList =
                            null
                        llBackground.setBackgroundResource(
                            R.drawable.line_bg_info_default_no_change
                        )
                        title.text =
                            context.resources.getString(R.string.depar_oho_oas_seferleri)
                        // Both texts are blanked because RecyclerView reuses row views, and this
                        // row must not show the previous route's number or code.
                        tvBackIcon.text = ""
                        line.text = ""
                    } else {
                        llBackground.backgroundTintList =
                            lineColor.colorRes?.let { context.resources.getColorStateList(it) }
                        line.text = item?.GUZERGAH_DEPAR_NO.toString()
                        title.text = item?.GUZERGAH_GUZERGAH_ADI
                        // The !! throws if this LineColor entry has no icon colour.
                        tvBackIcon.setTextColor(context.getColor(LineColor.fromIndex(selectedPosition).iconColorRes!!))


                        // A passenger name that contains "-1" wins. Otherwise the first character
                        // of the route mark is used after all spaces are removed; for example " A
                        // 2" becomes "A2" and then "A". If neither case matches, this branch does
                        // not set the text.
                        when {
                            item?.GUZERGAH_YOLCU_GUZERGAH_ADI?.contains("-1") == true -> tvBackIcon.text =
                                "-1"

                            item?.GUZERGAH_GUZERGAH_ISARETI?.replace(" ", "")?.isNotEmpty() == true -> {
                                tvBackIcon.text =
                                    item?.GUZERGAH_GUZERGAH_ISARETI!!.replace(" ", "")
                                        .substring(0, 1)
                            }
                        }
                    }
                }
            } else {
                with(binding) {
                    // Colour index is shifted by one. For example, selectedPosition 3 uses
                    // LineColor.fromIndex(2), and selectedPosition 0 is black.
                    val colorRes =
                        if (selectedPosition != 0) LineColor.fromIndex(
                            selectedPosition - 1
                        ).colorRes else R.color.black
                    // Unlike colorRes, this lookup uses selectedPosition - 1 even when
                    // selectedPosition is 0.
                    val iconColorRes = LineColor.fromIndex(selectedPosition - 1).iconColorRes!!
                    var code: String? = null
                    // The code follows the same rule as in return mode. It is stored in a variable
                    // so the switch callback can send it.
                    when {
                        item?.GUZERGAH_YOLCU_GUZERGAH_ADI?.contains("-1") == true -> code = "-1"
                        item?.GUZERGAH_GUZERGAH_ISARETI?.replace(" ", "")?.isNotEmpty() == true -> code =
                            item?.GUZERGAH_GUZERGAH_ISARETI!!.replace(
                                " ",
                                ""
                            ).substring(
                                0,
                                1
                            )
                    }
                    swGuzergah.isVisible = true
                    // Throws if item or its isChecked is null.
                    swGuzergah.isChecked = item?.isChecked!!
                    // The listener reads swGuzergah.isChecked after the click has toggled it, so
                    // the callback receives the new state; a missing colour is sent as 0 and a
                    // missing code as "".
                    swGuzergah.setOnClickListener {
                        onSelectionChanged(
                            adapterPosition,
                            swGuzergah.isChecked,
                            colorRes ?: 0,
                            iconColorRes,
                            code ?: "",
                            selectedPosition
                        )
                    }
                    // Margins set this way are raw pixel values, not dp.
                    rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMargins(left = 1, top = 0, right = 1, bottom = 5)
                    }
                    // A row whose item position is 0 is the main route. It gets a black tint and a
                    // fixed title, and its number view is hidden.
                    val isMainGuzergah = item?.position == 0
                    val line = tvCode
                    val title = tvName
                    if (isMainGuzergah) {
                        llBackground.backgroundTintList =
                            context.resources.getColorStateList(R.color.black)
                        line.isGone = true
                        title.text =
                            context.getString(R.string.depar_ana_guzergah)
                    } else {
                        llBackground.backgroundTintList =
                            colorRes?.let { context.resources.getColorStateList(it) }
                        line.text = item?.GUZERGAH_DEPAR_NO.toString()
                        // The number view is made visible again because a reused view may have
                        // been hidden while it showed the main route.
                        line.isVisible = true
                        title.text = item?.GUZERGAH_GUZERGAH_ADI
                        tvBackIcon.setTextColor(context.getColor(iconColorRes))
                        // tvBackIcon is set only when a code was found.
                        code?.let { tvBackIcon.text = it }
                    }
                }
            }
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder =
        BuslineScheduleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            LineViewHolder(this)
        }
}
