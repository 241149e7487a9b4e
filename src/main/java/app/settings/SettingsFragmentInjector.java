/*
 * Declares one method that receives a SettingsFragment to be injected.
 */
package app.settings;

import com.cydavex.mobiett.ui.fragments.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
