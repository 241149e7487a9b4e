/*
 * Runs the click action of one of four fragments, chosen by the integer passed at construction.
 * Each branch casts the held fragment to the type its id implies, so the id and the fragment must
 * match or the cast throws. Both navigation branches first check the controller's current
 * destination before navigating.
 */
package com.cydavex.mobiett.ui.fragments.evaluation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenFragment
import com.cydavex.otobusumnerede.R

import app.base.BaseFragment

// Shared click handler; fragmentId selects which fragment's action runs.
class EvaluationClickListener(val fragmentClass: BaseFragment<*, *>, val fragmentId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Any id other than 0, 1 or 2 (for example 5) falls into the else branch and is treated as
        // a MainScreenFragment.
        when (fragmentId) {
            0 -> EvalutionFragment.onPrimaryClick(fragmentClass as EvalutionFragment, view)
            1 -> {
                val fragment = fragmentClass as FavoritesFragment
                // This runs before the adapter check, so it takes effect even when the adapter is
                // null.
                fragment.updateAddFavoritesVisibility(true)
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.editMode = false
                    // A full refresh is needed so every row redraws with edit mode off.
                    adapter.notifyDataSetChanged()
                    fragment.setEditMode(true)
                }
            }
            2 -> {
                val fragment = fragmentClass as TelleNoFragment
                val destination = fragment.findNavController().currentDestination
                // A repeated tap after leaving telleNoFragment finds another destination and does
                // nothing.
                if (destination != null && destination.id == R.id.telleNoFragment) {
                    val bundle = Bundle()
                    fragment.navigateFragment(R.id.action_telleNoFragment_to_lejantDialog, bundle, null)
                }
            }
            else -> {
                val fragment = fragmentClass as MainScreenFragment
                // A null view means the fragment has no view, so the click is ignored.
                if (fragment.view != null) {
                    if (!fragment.checkPermission("android.permission.CAMERA")) {
                        // This click does not navigate after the request, so the user must tap
                        // again once access is granted.
                        fragment.requestPermissionLauncher.launch("android.permission.CAMERA")
                    } else {
                        val binding = fragment.binding
                        if (binding != null && binding.sectionThree != null) {
                            val destination = fragment.findNavController().currentDestination
                            if (destination != null && destination.id == R.id.mainScreenFragment2) {
                                val bundle = Bundle()
                                // The scan destination receives FROM_PAGE = "MainScreen" as an
                                // argument.
                                bundle.putString("FROM_PAGE", "MainScreen")
                                fragment.navigateFragment(
                                    R.id.action_mainScreenFragment2_to_scanQrCode2,
                                    bundle,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
