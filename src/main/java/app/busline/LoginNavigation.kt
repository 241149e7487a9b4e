/*
 * A zero-argument action for use where a () -> Unit is expected; findNavController throws
 * IllegalStateException if the fragment is not inside a NavHost.
 */
package app.busline

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cydavex.otobusumnerede.R

/**
 * Confirm action of the "log in first" dialogs of the search and stop detail screens: opens the
 * phone login screen.
 */
class LoginNavigation(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_global_Phone_For_Login)
    }
}
