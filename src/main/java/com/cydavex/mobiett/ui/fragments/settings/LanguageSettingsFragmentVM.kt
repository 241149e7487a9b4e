/*
 * A view model with no state or behaviour, used by LanguageSettingsFragment.
 */
package com.cydavex.mobiett.ui.fragments.settings

import base.BaseViewModel

class LanguageSettingsFragmentVM : BaseViewModel() {


}
