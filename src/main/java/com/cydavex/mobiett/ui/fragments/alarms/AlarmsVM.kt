/*
 * Holds the alarm screen's data as LiveData fields and starts its three lookups: the alarm list,
 * one alarm's bus line and one alarm's stop. Each fetch hands sendRequest one target LiveData and
 * a coroutine call, so every answer is tied to its own field.
 */
package com.cydavex.mobiett.ui.fragments.alarms

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response.MainGetBusStopBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.response.MainGetLineBasicListResponse
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmList
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem

import app.api.IettApiService as ApiService
import base.BaseViewModel
import app.alarms.FetchAlarmsCoroutine
import app.alarms.FetchBusStopDetailCoroutine
import app.alarms.FetchBuslineDetailCoroutine

class AlarmsVM(val service: ApiService) : BaseViewModel() {
    val alarms = MutableLiveData<AlarmList>()
    val addedAlarms = MutableLiveData<AlarmList>()
    val removedAlarms = MutableLiveData<AlarmList>()
    val activateAlarmResult = MutableLiveData<AlarmList>()
    val busStopInfo = MutableLiveData<MainGetLineBasicListResponse>()
    val busStopDetails = MutableLiveData<MainGetBusStopBasicResponse>()
    var alarmItems = arrayListOf<AlarmResponseItem>()

    /**
     * The cast lets the typed LiveData pass where sendRequest takes a MutableLiveData<Any>. The
     * alarms field is the target for the list this call loads.
     */
    fun fetchAlarmsForID() = sendRequest(alarms as MutableLiveData<Any>, true) { FetchAlarmsCoroutine.getAlarms(this) }

    /** The line of an alarm; its answer arrives on busStopInfo. */
    fun fetchBusStopListForID(buslineCode: String?) =
        sendRequest(busStopInfo as MutableLiveData<Any>, false) { FetchBuslineDetailCoroutine.getBuslineDetailForAlarms(this, buslineCode.orEmpty()) }

    /** The stop of an alarm; its answer arrives on busStopDetails. */
    fun fetchBusStopForID(stopCode: String?) =
        sendRequest(busStopDetails as MutableLiveData<Any>, false) { FetchBusStopDetailCoroutine.getBusStopDetail(this, stopCode.orEmpty()) }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list also show here.
     */
    fun updateAlarmItems(items: ArrayList<AlarmResponseItem>) {
        alarmItems = items
    }
}
