/*
 * Onboarding's view model; it adds no members to BaseViewModel.
 */
package com.cydavex.mobiett.ui.activity

import base.BaseViewModel
import app.notify.ResourceStringProvider

class OnBoardingViewModel(
    appHelper: ResourceStringProvider
) : BaseViewModel()
