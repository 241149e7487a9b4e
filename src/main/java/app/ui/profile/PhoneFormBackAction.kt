/*
 * Forwards a back tap to the host activity's back handling, and does nothing when the fragment is
 * detached.
 */
package app.ui.profile

import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment

class PhoneFormBackAction(
    private val fragment: ProfilePhoneFormFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.onBackPressed()

    }
}
