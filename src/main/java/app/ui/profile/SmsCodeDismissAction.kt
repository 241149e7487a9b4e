/*
 * Closes the SMS code dialog by dismissing its fragment.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment

class SmsCodeDismissAction(
    private val fragment: ProfileSMSCodeFormFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()

    }
}
