package com.cydavex.mobiett.ui.fragments.alarms

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import livedata.LiveEvent
import enums.DirectionType
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmList
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.MetrobusStops
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.MetrobusStopsItem
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.Data
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest

/**
 * Holds the form state so it survives fragment view recreation.
 */
class AddAlarmVM constructor(
    val api: IettApiService
): BaseViewModel() {

    //values holders
    var auxText: String? = null
    var nodeLabel: String? = null
    var nodeId: String? = null
    /**
     * Starts as ARRIVAL, so the first route selection flips it to DEPARTURE.
     */
    var direction: DirectionType = DirectionType.ARRIVAL
    var startTime: String? = null
    var endTime: String? = null
    var daysPattern: String? = null
    var stationName: String? = null

    //stops data holder
    val stopsData = MutableLiveData<MetrobusStops>()
    /**
     * Replaced on each stopsData emission; spinner positions refer to this list.
     */
    var stops = arrayListOf<MetrobusStopsItem>()

    //data holders
    val directionLiveData = MutableLiveData<DirectionType>()
    val saveResult = MutableLiveData<AlarmList>()
    /**
     * Carries no data; each emission only asks the screen to show the alarm alert, once.
     */
    val alertEvent: MutableLiveData<Unit> = LiveEvent<Unit>()

    /** The stops of the line on its route in the given direction (119 departure, 120 arrival), into stopsData. */
    fun getStops(lineCode: String?, direction: DirectionType) = sendRequest(stopsData, false) {
        val yon = if (direction == DirectionType.DEPARTURE) "119" else "120"
        api.getRoute(MainGetRouteRequest("mainGetRoute", Data(kGUZERGAHNYONFK = yon, kHATSHATKODU = lineCode)))
            .mapTo(MetrobusStops()) { MetrobusStopsItem(null, it.DURAKDURAKKODU?.toString(), null, it.DURAK_YON_BILGISI, null, it.DURAK_ID?.toString(), null, null, it.DURAKADI, null) }
    }
}
