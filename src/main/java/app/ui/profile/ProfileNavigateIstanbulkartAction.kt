/*
 * A zero-argument action that navigates by destination id with a two-key Bundle.
 */
package app.ui.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment
import com.cydavex.otobusumnerede.R

/**
 * Opens the travel-card form from the profile (by destination id; the graph has no action for it):
 * istanbulKartNo is the phone the form looks the user up by, mifareId the card shown there.
 */
class ProfileNavigateIstanbulkartAction(
    private val fragment: ProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        // Both values are read at tap time; putString stores a null as null, so a missing phone or
        // card reaches the form as a null argument.
        fragment.findNavController().navigate(
            R.id.profileIstanbulKartFormFragment,
            Bundle().apply { putString("istanbulKartNo", fragment.Phone_Number); putString("mifareId", fragment.istcardno) }
        )
    }
}
