/*
 * Runs when the logout dialog is confirmed. It drops the cached session, saves a logged-out state
 * with a blank id, token and name, and asks the view model to send LogoutCoroutine into
 * userDeviceLiveData. It then switches the main activity to its home tab.
 */
package app.ui.profile

import android.content.DialogInterface
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import session.SessionCache
import app.utils.NotificationStore

class ProfileLogoutDialogListener(
    private val fragment: ProfileFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.apply {
            val context = fragment.requireContext()
            // Clear the cached session and the stored login state
            SessionCache.current = null
            NotificationStore.saveLoginState(
                context = context,
                id = "",
                pushToken = "",
                logStatus = false,
                userName = ""
            )
            try {
                // Local state is cleared before this call, so if it throws, the error is only
                // recorded and the user still ends up logged out.
                sendRequest(userDeviceLiveData, true, LogoutCoroutine(this))

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        (fragment.activity as? MainActivity?)?.selectHomeTab()

    }
}
