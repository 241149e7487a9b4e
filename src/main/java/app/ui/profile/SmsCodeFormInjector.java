/*
 * Declares a single inject method for a ProfileSMSCodeFormFragment.
 */
package app.ui.profile;

import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment;

public interface SmsCodeFormInjector {

     void inject(ProfileSMSCodeFormFragment fragment);

}
