/*
 * Map-tab counterpart of the list view model: the API service plus one live data for the
 * nearby-stops response.
 */
package com.cydavex.mobiett.ui.fragments.brameRio

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import app.api.IettApiService

class MapVMBrameRio(
    val api: IettApiService
) : BaseViewModel(){

    val nearbyStops = MutableLiveData<MainGetBusStopNearbyResponse>()
}
