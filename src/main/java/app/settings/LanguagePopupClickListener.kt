/*
 * Opens the language list on click, reusing the fragment's one popup window: it gets an adapter
 * over the language names, the clicked view as anchor, and a listener that records the pick.
 */
package app.settings

import android.view.View
import android.widget.ArrayAdapter
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragment
import app.binding.LanguageSettingsBindingBase
import kotlin.jvm.internal.Ref

internal class LanguagePopupClickListener(
  private val fragment: LanguageSettingsFragment,
  private val languages: Array<String>,
  private val binding: LanguageSettingsBindingBase,
  private val selectedIndex: Ref.IntRef
) : View.OnClickListener {

  override fun onClick(view: View) {
    val popupWindow = fragment.popupWindow.apply {
      setAdapter(
        ArrayAdapter(
          fragment.requireContext(),
          android.R.layout.simple_list_item_1,
          languages
        )
      )
      anchorView = view
      // The listener gets this same window so a pick closes it; its positions index the same array
      // the adapter shows.
      setOnItemClickListener(
        LanguageItemClickListener(
          binding,
          languages,
          selectedIndex,
          popupWindow = this
        )
      )
    }
    // Shown only after adapter, anchor and listener are set, so each click reconfigures the window
    // first.
    popupWindow.show()
  }
}
