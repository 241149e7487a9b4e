/*
 * Declares the single injection entry point that HiltProfileBase calls for a ProfileFragment.
 */
package app.ui.profile;

import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment;

public interface ProfileFragmentInjector {
    public void inject(ProfileFragment fragment);

}
