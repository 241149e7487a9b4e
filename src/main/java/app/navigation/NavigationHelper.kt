/*
 * A static entry point into the Navigation component for Java callers.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

object NavigationHelper {
    /** Navigates the fragment's nav controller to [destinationId]. */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?, navOptions: NavOptions?, extras: FragmentNavigator.Extras?) {
        // findNavController throws IllegalStateException outside a NavHost; null args, options or
        // extras mean that none are applied.
        fragment.findNavController().navigate(destinationId, args, navOptions, extras)
    }
}
