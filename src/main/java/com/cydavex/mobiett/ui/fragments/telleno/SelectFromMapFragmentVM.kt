/*
 * Keeps only the injected API service and adds no state or methods.
 */
package com.cydavex.mobiett.ui.fragments.telleno

import app.api.IettApiService
import base.BaseViewModel

class SelectFromMapFragmentVM(private val api: IettApiService) : BaseViewModel()
