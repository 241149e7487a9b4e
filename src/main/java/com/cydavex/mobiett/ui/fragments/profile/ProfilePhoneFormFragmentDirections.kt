/*
 * Builds the NavDirections for the phone form's move to the SMS-code form. The action id and
 * bundle keys must match the nav graph and the reading side.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cydavex.otobusumnerede.R

/** The phone form's action to the SMS-code form, with the keys ProfileSmsCodeArgs reads. */
object ProfilePhoneFormFragmentDirections {
    fun actionProfileFragmentToSmsValidateFragment(phoneNumber: String, validationCode: String?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_profileFragment_to_smsValidateFragment
            // validationCode may be null, in which case bundleOf stores null under
            // VALIDATION_CODE.
            override val arguments = bundleOf("PHONE_NUMBER" to phoneNumber, "VALIDATION_CODE" to validationCode)
        }
}
