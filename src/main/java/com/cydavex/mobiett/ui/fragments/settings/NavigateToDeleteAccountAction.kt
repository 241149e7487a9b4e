package com.cydavex.mobiett.ui.fragments.settings

import android.os.Bundle
import com.google.android.gms.internal.cast.f0_2
import com.cydavex.otobusumnerede.R

class NavigateToDeleteAccountAction(private val fragment: DeleteAccountFragment) : () -> Unit {

	override fun invoke() {
		// Navigates from account deletion to the deletion form with an empty argument bundle and
		// no extra options.
		f0_2.w(fragment).d(
			R.id.action_delete_account_to_delete_account_form,
			Bundle(),
			null,
			null
		)
	}
}
