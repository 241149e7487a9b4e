/*
 * HiltDeleteAccountFragmentBase casts its generated component to this type to inject a
 * DeleteAccountFragment.
 */
package app.settings;

import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragment;

public interface DeleteAccountFragmentInjector {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
