/*
 * Keeps a shared boolean in step with a checkbox and recolors a text view to match: blue when
 * checked, gray when not.
 */
package app.ui.profile

import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment
import com.cydavex.otobusumnerede.R
import kotlin.jvm.internal.Ref

internal class PhoneCheckChangeListener(
    private val checked: Ref.BooleanRef,
    private val textView: TextView,
    private val fragment: PhoneForLoginFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The Ref.BooleanRef is passed by reference, so any other holder of the same Ref, such as
        // a click listener, reads the new state.
        checked.element = isChecked
        textView.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            if (isChecked) R.drawable.blue_oval_button else R.drawable.gray_oval_button
        )
    }
}
