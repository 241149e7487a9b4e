/*
 * A navigation action for use where a () -> Unit is expected.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.settings.SettingsFragment
import com.cydavex.otobusumnerede.R.id as ResourceIds

/**
 * Opens the language sheet from settings (by its destination id; the graph has no action for it).
 */
internal class OpenLanguageSettingsAction(private val fragment: SettingsFragment) : () -> Unit {

  override fun invoke() {
    // An empty Bundle, no NavOptions and no extras: the sheet opens with default arguments and
    // animations.
    fragment.findNavController().navigate(ResourceIds.languageSettingsFragment, Bundle(), null, null)
  }
}
