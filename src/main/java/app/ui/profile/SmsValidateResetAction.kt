package app.ui.profile

import androidx.lifecycle.Observer
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment

internal class SmsValidateResetAction(private val fragment: SmsValidateFragment) : () -> Unit {

    override fun invoke() {
        fragment.phoneNumber?.let { phone ->
            fragment.binding?.phoneNumberEdit?.text?.clear()
            fragment.viewModel.registerNumber(phone)
            fragment.viewModel.smsResponse.observe(
                fragment.viewLifecycleOwner,
                Observer { }
            )
        }
    }
}
