/*
 * Checks the code the user typed on the SMS screen and either completes login or shows an error.
 * On a match, it saves user info through NotificationStore, updates the user's device through the
 * view model and moves to the main screen. On a mismatch, it shows a non-cancelable alert,
 * outlines the input in red and grays the continue button.
 */
package app.ui.profile

import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.base.DialogClickListener
import app.binding.AbstractSmsValidateBinding
import app.utils.NotificationStore
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment
import com.cydavex.otobusumnerede.R

internal class SmsConfirmAction(
    private val binding: AbstractSmsValidateBinding,
    private val fragment: SmsValidateFragment
) : () -> Unit {

    override fun invoke() {
        val userEnteredCode = binding.phoneNumberEdit.text.toString()
        val storedCode = fragment.validationCode
        // Either of two codes held by the fragment is accepted, validationCode or smsCode, and
        // both are compared as exact strings.
        val isValid = userEnteredCode == storedCode ||
                userEnteredCode == fragment.smsCode

        if (isValid) {
            // Clearing the background removes any red outline left by an earlier failed attempt.
            binding.phoneNumberEdit.background = null
            NotificationStore.saveUserInfo(
                fragment.requireContext(),
                fragment.userId.toString(),
                fragment.smsCodeInput,
                true,
                fragment.phoneNumber.toString()
            )
            fragment.viewModel.updateUserDevice(fragment.deviceId, fragment.userId, fragment.smsCodeInput)
            val navController = fragment.findNavController()
            // Navigation runs only while the SMS screen is still the current destination, so a
            // repeated confirm after leaving it does not fire the action from the wrong
            // destination.
            if (navController.currentDestination?.id == R.id.smsValidateFragment) {
                fragment.navigateFragment(R.id.action_smsValidateFragment_to_mainScreenFragment, null, null)
            }
        } else {
            val errorDialog = AlertDialog.Builder(fragment.requireContext()).apply {
                setCancelable(false)
                setTitle(fragment.requireContext().resources.getString(R.string.profile_fail_title))
                setMessage(fragment.requireContext().resources.getString(R.string.profile_alert_message_2))
                setPositiveButton(
                    fragment.requireContext().resources.getString(R.string.common_ok),
                    DialogClickListener(1)
                )
            }
            errorDialog.show()
            binding.phoneNumberEdit.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.red_outline)
            binding.continueButton.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.gray_oval_button)
        }
    }
}
