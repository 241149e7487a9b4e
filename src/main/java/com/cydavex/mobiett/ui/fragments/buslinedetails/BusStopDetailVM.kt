/*
 * Keeps the bus stop screen's state as separate observable slots. Each MutableLiveData holds the
 * latest value of one kind of response and starts out empty, so an observer gets nothing until a
 * value is set, and each new value replaces the old one. The class has no methods, so the slots
 * are filled from outside it.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import androidx.lifecycle.MutableLiveData

import app.api.IettApiService as ApiService
import base.BaseViewModel

import com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.response.BusArriveResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.response.MainGetBusStopLineResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleResponse
import com.cydavex.mobiett.models.networkModels.response.handicappedResponse.HandicappedResponse
import com.cydavex.mobiett.models.networkModels.response.handicappedTokenResponse.HandicappedTokenResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.models.networkModels.response.traffic.TrafficResponse

/**
 * Holds one LiveData per bus stop detail result so the screen can observe each response on its
 * own; the requests are the suspend functions in app/busline, run through sendRequest.
 */
class BusStopDetailVM(val api: ApiService) : BaseViewModel() {

    /**
     * A plain flag that the screen does not observe; nothing in this class sets or clears it, so
     * whoever raises it must also lower it.
     */
    var isBusy = false

    val handicappedToken = MutableLiveData<HandicappedTokenResponse>()
    val handicapped = MutableLiveData<HandicappedResponse>()
    val nearbyStops = MutableLiveData<MainGetBusStopNearbyResponse>()
    val traffic = MutableLiveData<TrafficResponse>()
    val arrivePredictions = MutableLiveData<BusArriveResponse>()
    val busStopLines = MutableLiveData<MainGetBusStopLineResponse>()
    val callVehicleResult = MutableLiveData<BusStopCallVehicleResponse>()

    /**
     * User data has two independent slots, a whole list and a single item.
     */
    val userInfoList = MutableLiveData<UserInfoList>()
    val userInfoItem = MutableLiveData<UserInfoItem>()
}
