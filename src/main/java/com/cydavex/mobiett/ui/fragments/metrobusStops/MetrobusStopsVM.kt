package com.cydavex.mobiett.ui.fragments.metrobusStops

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.api.IettApiService
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponse

class MetrobusStopsVM(
    val api: IettApiService
) : BaseViewModel() {

    /**
     * The metrobus stops the server gives (every stop of the metrobus routes).
     */
    val metrobusStops = MutableLiveData<MetrobusStopResponse>()
}
