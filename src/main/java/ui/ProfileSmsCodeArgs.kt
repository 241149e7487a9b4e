/*
 * Rebuilds the SMS-code form's two string arguments from a navigation bundle, reading PHONE_NUMBER
 * into navArgFirst and VALIDATION_CODE into navArgSecond. Absent keys give null.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The SMS-code form's arguments: the new phone number and the code sent to it, under the keys
 * ProfilePhoneFormFragmentDirections puts them.
 */
data class ProfileSmsCodeArgs(val navArgFirst: String?, val navArgSecond: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            ProfileSmsCodeArgs(bundle.getString("PHONE_NUMBER"), bundle.getString("VALIDATION_CODE"))
    }
}
