/*
 * Rebuilds the travel-card form's arguments from a navigation bundle under the keys istanbulKartNo
 * and mifareId. An absent key yields null, so callers must handle nulls in both fields.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The travel-card form's arguments: the phone the user is looked up by, and the card to show. */
data class ProfileIstanbulKartFormFragmentArgs(val istanbulKartNo: String?, val mifareId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            ProfileIstanbulKartFormFragmentArgs(bundle.getString("istanbulKartNo"), bundle.getString("mifareId"))
    }
}
