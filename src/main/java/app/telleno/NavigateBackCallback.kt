/*
 * Navigates along the global actionGlobalPhoneForLogin direction using the search fragment's nav
 * controller.
 */
package app.telleno

import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import app.di.MobiettNavDirections

internal class NavigateBackCallback(
    private val fragment: TelleNoSearchFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(MobiettNavDirections.actionGlobalPhoneForLogin())
    }
}
