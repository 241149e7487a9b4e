/*
 * View model for the list tab that holds a live data for the nearby-stops response next to the API
 * service; it sends no requests itself.
 */
package com.cydavex.mobiett.ui.fragments.brameRio

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import app.api.IettApiService

class ListVMBrameRio(
    val api: IettApiService
) : BaseViewModel(){

    val nearbyStops = MutableLiveData<MainGetBusStopNearbyResponse>()

    init {
        // Live data created without being kept
        MutableLiveData<Any>()
    }
}
