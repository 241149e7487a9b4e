package app.settings;

import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragment;

/**
 * HiltDeleteAccountFormFragmentBase casts its generated component to this type to inject a
 * DeleteAccountFormFragment.
 */
public interface DeleteAccountFormFragmentInjector {
    void injectDeleteAccountFormFragment(DeleteAccountFormFragment deleteAccountFormFragment);
}
