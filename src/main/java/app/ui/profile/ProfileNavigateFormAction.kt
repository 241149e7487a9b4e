/*
 * Navigates from the profile screen to the profile form through its nav-graph action, passing an
 * empty argument bundle.
 */
package app.ui.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment
import com.cydavex.otobusumnerede.R

class ProfileNavigateFormAction(
    private val fragment: ProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.action_profileFragment_to_profileFormFragment,
            Bundle()
        )
    }
}
