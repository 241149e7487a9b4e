/*
 * Requests a fresh SMS code: it clears the entered code, registers the phone number again through
 * the view model and observes the SMS response.
 */
package app.ui.profile

import app.base.CallbackAdapter
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment

internal class SmsValidateResetAction(private val fragment: SmsValidateFragment) : () -> Unit {

    override fun invoke() {
        // Nothing happens when phoneNumber is null.
        fragment.phoneNumber?.let { phone ->
            fragment.binding?.phoneNumberEdit?.text?.clear()
            fragment.viewModel.registerNumber(phone)
            // The observer's callback body is empty, so the response is observed but not acted on
            // here.
            fragment.viewModel.smsResponse.observe(
                fragment.viewLifecycleOwner,
                CallbackAdapter(23) { }
            )
        }
    }
}
