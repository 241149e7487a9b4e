/*
 * Navigates from DeleteAccountFragment to the delete-account form through its NavController,
 * passing an empty Bundle and no options or extras.
 */
package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cydavex.otobusumnerede.R

class NavigateToDeleteAccountAction(private val fragment: DeleteAccountFragment) : () -> Unit {

	override fun invoke() {
		fragment.findNavController().navigate(
			R.id.action_delete_account_to_delete_account_form,
			Bundle(),
			null,
			null
		)
	}
}
