/*
 * Recolors the phone form's message button as the input changes. It turns blue when the entered
 * digits form a complete number that differs from the stored one, and gray otherwise.
 */
package app.ui.profile

import androidx.core.content.ContextCompat
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment
import com.cydavex.otobusumnerede.R
import app.binding.ProfilePhoneFormBinding

class PhoneFormButtonUpdater(
    private val fragment: ProfilePhoneFormFragment
) : Function2<String, String, Unit> {
    /**
     * fragment.phoneNumber holds the value PhoneFormPhoneInputAction last stored, so entering that
     * same number again shows gray; a 9-digit value is gray too.
     */
    override fun invoke(extractedValue: String, formattedValue: String) {
        // Highlight the button only for a complete number that differs from the current one
        if (extractedValue.length == 10 && extractedValue != fragment.phoneNumber)
            (fragment.binding as ProfilePhoneFormBinding?)?.messageText?.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.blue_oval_button
            )
        else
            (fragment.binding as ProfilePhoneFormBinding?)?.messageText?.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.gray_oval_button
            )

    }
}
