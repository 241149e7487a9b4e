/*
 * A ConstraintLayout that inflates the simple-spinner layout into itself and shows the chosen
 * CodedValue in its header. Callers fill items and label first, then call selectItem, which writes
 * the label as subtitle and the item's value as title, and then notifies onItemSelectedListener.
 */
package com.cydavex.mobiett.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.SearchHeaderBinding
import app.ui.nearby.CodedValue
import com.cydavex.otobusumnerede.R

class CustomSpinner constructor (context: Context, attrs: AttributeSet):
    ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var label = ""

    /**
     * -1 means nothing is chosen yet; selectItem only ever replaces it with a non-negative index.
     */
    var selectedIndex = -1

    var onIconClicked: (() -> Unit)? = null

    var onItemSelectedListener: ((CodedValue) -> Unit)? = null

    var items: List<CodedValue> = emptyList()

    private val binding: SearchHeaderBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_simple_spinner, this, true, null
        )

    /** The header row (title, subtitle, arrow) that a tap opens the item picker from. */
    val header: SearchHeaderBinding
        get() = binding

    /**
     * Negative indexes are ignored, so nothing changes and no listener fires. A non-negative index
     * must be below items.size, because items is read without a bound check. Example: with three
     * items, index 1 shows items[1].value as the title.
     */
    fun selectItem(index: Int) {
        if (index > -1) {
            selectedIndex = index
            binding.setSubtitle(label)
            binding.setTitle(items[index].value)
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black))
            onItemSelectedListener?.invoke(items[index])
        }
    }
}
