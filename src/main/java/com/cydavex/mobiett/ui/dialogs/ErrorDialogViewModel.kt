/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.cydavex.mobiett.ui.dialogs

import base.BaseViewModel

class ErrorDialogViewModel: BaseViewModel()
