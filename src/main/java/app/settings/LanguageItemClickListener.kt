/*
 * Handles a pick in the language popup by showing the chosen name, recording its index and closing
 * the popup.
 */
package app.settings

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import app.binding.LanguageSettingsBindingBase
import kotlin.jvm.internal.Ref

internal class LanguageItemClickListener(
  private val binding: LanguageSettingsBindingBase,
  private val languages: Array<String>,
  private val selectedIndex: Ref.IntRef,
  private val popupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {

  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    binding.languageText.setText(languages[position])
    // The IntRef is shared with whoever created this listener, so the chosen index stays visible
    // outside it.
    selectedIndex.element = position
    popupWindow.dismiss()
  }
}
