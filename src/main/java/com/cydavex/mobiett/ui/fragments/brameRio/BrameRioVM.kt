/*
 * Empty view model the nearest-stops tab host resolves for itself.
 */
package com.cydavex.mobiett.ui.fragments.brameRio

import base.BaseViewModel

class BrameRioVM : BaseViewModel() {

}
