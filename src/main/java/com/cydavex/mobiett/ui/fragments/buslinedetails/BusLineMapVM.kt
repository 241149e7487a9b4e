/*
 * Loads the three data sets the bus line map shows: a bus's position, a stop's location and a
 * route's stops. Each method builds an ApiService request from an operation name and a data
 * payload. It hands that request, with the LiveData to fill, to sendRequest from BaseViewModel.
 * The fragment observes the three LiveData fields and re-sets their values once its map is ready.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.request.MainGetBusLocationBasicData
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.request.MainGetBusLocationBasicRequest
import com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.MainGetStopLocationData
import com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.MainGetStopLocationRequest
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.Data
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response.MainGetBusLocationBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response.MainGetStopLocationResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponse
import app.api.IettApiService as ApiService

/**
 * The ApiService comes in through the constructor, which the factory built in the fragment
 * supplies.
 */
class BusLineMapVM(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * These are exposed as MutableLiveData, and the fragment re-assigns their values in onMapReady
     * to redraw after the map loads.
     */
    val busLocationData = MutableLiveData<MainGetBusLocationBasicResponse>()
    val stopLocationData = MutableLiveData<MainGetStopLocationResponse>()
    val routeData = MutableLiveData<MainGetRouteResponse>()

    fun getBusLineLoc(busLineCode: String) = sendRequest(busLocationData, false) {
        api.getBusLocation(MainGetBusLocationBasicRequest("mainGetBusLocation_basic", MainGetBusLocationBasicData(busLineCode)))
    }

    /**
     * Only the stop code goes into the request; the second data field is always null.
     */
    fun getStopLocation(busStopCode: String) = sendRequest(stopLocationData, false) {
        api.getStopLocation(MainGetStopLocationRequest("mainGetStopLocation", MainGetStopLocationData(busStopCode, null)))
    }

    /**
     * The direction code fills kGUZERGAHNYONFK and the route code fills kGUZERGAHSGUZERGAHKODU in
     * the request data.
     */
    fun getRoute(directionCode: String, line: String, routeId: String) = sendRequest(routeData, false) {
        api.getRoute(MainGetRouteRequest("mainGetRoute", Data(kGUZERGAHNYONFK = directionCode, kGUZERGAHSGUZERGAHKODU = line)))
    }

}
