/*
 * Checks the entered SMS code and, on a match, logs the user in by saving the login state and then
 * asking the view model to register the device and save the user's info. A code of the wrong
 * length, or one that differs from navArgSecond, only shows a toast.
 */
package app.ui.profile

import android.widget.Toast
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment
import com.cydavex.otobusumnerede.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.ProfileSmsCodeFormBinding
import app.utils.NotificationStore

class SmsCodeVerifyAction(
    private val binding: ProfileSmsCodeFormBinding,
    private val fragment: ProfileSMSCodeFormFragment
) : Function0<Unit> {
    override fun invoke() {
        // Only six-character input can pass, even if navArgSecond holds a value of a different
        // length.
        if (binding.smsCodeInput.text.toString().length == 6
            && fragment.navArgSecond == binding.smsCodeInput.text.toString()
        ) {
            val userId = fragment.userId
            val userName = fragment.navArgFirst
            // When userId or navArgFirst is null, a matching code does nothing at all and no toast
            // is shown.
            if (userId != null && userName != null) {
                fragment.viewModel.apply {
                    // The login state is saved before either request starts, so it remains saved
                    // even if both requests fail.
                    NotificationStore.saveLoginState(
                        context = fragment.requireContext(),
                        id = userId,
                        pushToken = phoneNumber.orEmpty(),
                        logStatus = true,
                        userName = userName
                    )
                    // Each request has its own try block, so an exception while starting the
                    // device save does not stop the user-info save.
                    try {
                        sendRequest(
                            userDeviceLiveData,
                            false,
                            SaveUserDeviceCoroutine(
                                this,
                                userId = userId
                            )
                        )

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    try {
                        sendRequest(
                            userInfoEvent,
                            true,
                            SaveUserInfoCoroutine(
                                this,
                                userName = userName,
                                userId = userId
                            )
                        )

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } else {
            Toast.makeText(
                fragment.requireActivity(),
                fragment.getString(R.string.profile_no_valid_code_alert_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
