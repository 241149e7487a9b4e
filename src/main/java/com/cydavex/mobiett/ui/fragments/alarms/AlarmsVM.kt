package com.cydavex.mobiett.ui.fragments.alarms

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response.MainGetBusStopBasicResponse
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmList
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem

import app.api.IettApiService as ApiService
import base.BaseViewModel

/**
 * Holds alarm lists and bus stop lookups as LiveData for the alarms screen. alarmItems is a plain
 * list that observers do not see.
 */
class AlarmsVM(val api: ApiService) : BaseViewModel() {
    val alarms = MutableLiveData<AlarmList>()
    val addedAlarms = MutableLiveData<AlarmList>()
    val removedAlarms = MutableLiveData<AlarmList>()
    val busStopInfo = MutableLiveData<MainGetBusStopBasicResponse>()
    val busStopDetails = MutableLiveData<MainGetBusStopBasicResponse>()
    var alarmItems = arrayListOf<AlarmResponseItem>()
}
