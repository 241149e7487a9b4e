/*
 * Gives the delete-account sheet a view model type with no state.
 */
package com.cydavex.mobiett.ui.fragments.settings

import base.BaseViewModel

class DeleteAccountFragmentVM : BaseViewModel() {}
