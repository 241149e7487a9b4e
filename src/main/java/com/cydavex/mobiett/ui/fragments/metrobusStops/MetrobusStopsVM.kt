package com.cydavex.mobiett.ui.fragments.metrobusStops

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.api.IettApiService

class MetrobusStopsVM(
    val api: IettApiService
) : BaseViewModel() {

    /**
     * The created LiveData is discarded, so nothing can observe it.
     */
    init {
        // Live data created without being kept
        MutableLiveData<Any>()
    }
}
