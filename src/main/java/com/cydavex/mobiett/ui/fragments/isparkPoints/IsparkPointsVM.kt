/*
 * Plain BaseViewModel subclass that IsparkPointsFragment obtains as its screen view model.
 */
package com.cydavex.mobiett.ui.fragments.isparkPoints

import base.BaseViewModel

class IsparkPointsVM : BaseViewModel()
