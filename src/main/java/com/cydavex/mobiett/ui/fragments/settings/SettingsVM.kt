/*
 * Holds one observable Language; SettingsFragment saves and applies each value.
 */
package com.cydavex.mobiett.ui.fragments.settings

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import model.Language

class SettingsVM : BaseViewModel() {

	val selectedLanguage = MutableLiveData<Language>()
}
