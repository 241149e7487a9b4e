/*
 * Navigates from the settings screen to the notification settings screen by its action id, with an
 * empty Bundle and no options or extras.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.settings.SettingsFragment
import com.cydavex.otobusumnerede.R.id as ResourceIds

internal class OpenNotificationSettingsAction(private val fragment: SettingsFragment) : () -> Unit {

  override fun invoke() {
    fragment.findNavController().navigate(ResourceIds.action_settingsFragment_to_notificationSettingsFragment, Bundle(), null, null)
  }
}
