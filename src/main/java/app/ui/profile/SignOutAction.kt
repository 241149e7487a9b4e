package app.ui.profile

import android.app.AlertDialog
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment
import com.cydavex.otobusumnerede.R

/** Asks before signing out; confirming runs ProfileLogoutDialogListener. */
class SignOutAction(
    private val fragment: ProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.profile_sign_out_question)
            .setPositiveButton(R.string.common_ok, ProfileLogoutDialogListener(fragment))
            .setNegativeButton(R.string.profile_edit_label_ignore, null)
            .show()
    }
}
