/*
 * A Hilt-injected view model holding the API service, with no state or methods of its own.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import app.api.IettApiService
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TelleNoDetailFragmentVM @Inject constructor(
    private val api: IettApiService
) : BaseViewModel() {
}
