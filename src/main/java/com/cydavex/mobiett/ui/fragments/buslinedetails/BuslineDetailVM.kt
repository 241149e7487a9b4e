/*
 * Drives the bus line detail screen: it fetches a line's departures together with its timetable,
 * the route stops for the shown direction, the live buses and the user record, and puts each
 * result into its own LiveData for the screen to observe. fragmentState holds the screen's
 * arguments, and getBusRunLive and changeDirection take the line code from it, so they do nothing
 * until it is set. direction and directionCode change together only in changeDirection, and
 * getRoute sends whatever directionCode holds when it is called.
 */
package com.cydavex.mobiett.ui.fragments.buslinedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.IettApiService as ApiService
import app.notify.PreferenceStore

import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.Data
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.DeparModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.RouteListModel
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponse
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.isparkPoints.LocationVM

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import enums.DirectionType
import app.busline.BusRunPassFetch
import app.busline.getUserInfo
import kotlin.jvm.internal.Ref


class BuslineDetailVM(
    val api: ApiService,
    private val shared: PreferenceStore
) : LocationVM() {

    val userInfoList = MutableLiveData<UserInfoList>()
    val lines = MutableLiveData<MainGetLineResponse>()
    val busRunLive = MutableLiveData<BusRunLiveResponse>()
    val routeList = MutableLiveData<RouteListModel>()
    val routeResponse = MutableLiveData<MainGetRouteResponse>()
    val altRouteResponse = MutableLiveData<MainGetRouteResponse>()
    val enabledFlag = MutableLiveData<Boolean>()
    val departures = MutableLiveData<ArrayList<DeparModel>>()
    val fragmentState = MutableLiveData<BuslineDetailFragment.ArgsData>()
    val directionLive = MutableLiveData<DirectionType>()
    val reloadRequested = MutableLiveData<Boolean>()

    /**
     * Starts at DEPARTURE with its code "119". The two must stay in step, since getRoute sends
     * directionCode, not direction.
     */
    var direction: DirectionType = DirectionType.DEPARTURE
    var directionCode = "119"

    /** Id of the line the screen was opened with, as the fragment's arguments give it. */
    val busLineId: Int? get() = fragmentState.value?.id?.toIntOrNull()


    /**
     * Publishes the colour, left mark and stops of the departure with this number as one
     * RouteListModel. If departures is unset or no entry has that number, routeList keeps its old
     * value.
     */
    fun showDepartureRoute(deparNo: Int) {
        departures.value?.find { it.deparNo == deparNo }
            ?.let {
                val colorModel = it.deparColorModel
                val color = colorModel?.color
                val leftMark = it.deparLeftMaks
                val deparList = it.deparList.toList().toMutableList() as? ArrayList<MainGetRouteResponseItem>
                routeList.value = RouteListModel(
                    color,
                    leftMark,
                    deparList
                )
            }
    }

    /**
     * Catches failures that escape getBusRunLive: it turns off the loading state and raises
     * errorSearch, using postValue, which can be called from any thread.
     */
    inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            load.postValue(false)
            errorSearch.postValue(true)
        }
    }

    private val exceptionHandler = ErrorHandler()

    /**
     * Returns the stored colour entry for this departure number, and the last one if several
     * match. A null number, no stored colours or no match give a default LineColorModel; for
     * example, entries for departures 4 and 7 with deparNo 7 return the second entry.
     */
    fun findLineColor(deparNo: Int?): LineColorModel {
        var lineColorModel = LineColorModel()

        val lineColors = shared.getLineColors()

        if (deparNo != null && lineColors != null) {
            lineColors.forEach {
                if (it.deparNo == deparNo) {
                    lineColorModel = it
                }
            }
        }
        return lineColorModel
    }

    /**
     * Loads the line's departures and its timetable in parallel, then publishes into lines only
     * the departures that the timetable mentions.
     */
    fun getLinesWithBuslineSchedule(hatKodu: String) {
        startProgress()
        viewModelScope.launch {
            var lines: Deferred<MainGetLineResponse>? = null
            var timeTableResponse: Deferred<GetTimeTableResponse>? = null
            request(false) {
                lines = async { MainGetLineCoroutine(this@BuslineDetailVM, hatKodu) }
                timeTableResponse = async {
                    GetTimeTableCoroutine(
                        this@BuslineDetailVM,
                        hatKodu
                    )
                }
            }

            // Awaiting only after both calls have started lets the two requests run at the same
            // time; a failed call rethrows at its await.
            val lineValue = lines?.await()

            val timeValue = timeTableResponse?.await()

            // Keep only the lines whose departure number appears in the timetable
            val list = lineValue?.let { line ->
                ArrayList<MainGetLineResponseItem>().apply {
                    // A null timetable makes the !! throw on the first line. For example,
                    // departures 10 and 11 with timetable rows only for 11 leave just 11.
                    line.forEach { line ->
                        if (timeValue?.any { it.K_ORER_NDEPARNO == line.GUZERGAH_DEPAR_NO }!!) {
                            add(line)
                        }
                    }
                }
            }

            val list2 = MainGetLineResponse()

            list?.let {
                list2.addAll(it)
            }

            // A list is always published, empty when lines gave nothing, so the screen's observer
            // fires either way.
            this@BuslineDetailVM.lines.value = list2
        }
    }

    fun getRoute(code: String) {
        viewModelScope.launch {
            // directionCode is the direction's code ("119" departure, "120" arrival); changeDirection
            // switches it.
            sendRequest(routeResponse, false) {
                val data = Data(kGUZERGAHNYONFK = directionCode, kHATSHATKODU = code)
                val request = MainGetRouteRequest("mainGetRoute", data)
                api.getRoute(request)
            }
        }
    }

    /** The route rows of a line known by code only; the screen takes the line id from them. */
    fun getRouteByCode(code: String) {
        viewModelScope.launch {
            sendRequest(altRouteResponse, false) {
                // Sends no direction code, unlike getRoute, and writes to altRouteResponse, so the
                // route on screen stays as it is.
                api.getRoute(MainGetRouteRequest("mainGetRoute", Data(kHATSHATKODU = code)))
            }
        }
    }

    /** The stored user record, looked up with the number the screen read from the preferences. */
    fun getUserInfo(cartNo: String) {
        // The inner getUserInfo is the top-level one from app/busline; passing the view model
        // picks it over this method.
        viewModelScope.launch { sendRequest(userInfoList, false) { getUserInfo(this@BuslineDetailVM, cartNo) } }
    }

    /** The buses of the line on the road, in the shown direction, into busRunLive. */
    fun getBusRunLive(lineId: String) {
        // Runs under exceptionHandler, so a failed fetch ends in errorSearch.
        viewModelScope.launch(exceptionHandler) {
            fragmentState.value?.code?.let { BusRunPassFetch(this@BuslineDetailVM, Ref.ObjectRef(), it) }
        }
    }

    /** Shows the route of the departure at the spinner's position (the lines list order). */
    fun selectDeparture(position: Int) {
        // An out-of-range position or a missing departure number does nothing, through getOrNull
        // and the null-safe chain.
        lines.value?.getOrNull(position)?.GUZERGAH_DEPAR_NO?.let { showDepartureRoute(it) }
    }

    /** Turns the shown direction round and loads that direction's stops. */
    fun changeDirection() {
        // For example, from DEPARTURE this gives ARRIVAL and code "120"; both are set before
        // getRoute, so the request uses the new code.
        direction = if (direction == DirectionType.DEPARTURE) DirectionType.ARRIVAL else DirectionType.DEPARTURE
        directionCode = if (direction == DirectionType.DEPARTURE) "119" else "120"
        directionLive.value = direction
        fragmentState.value?.code?.let { getRoute(it) }
    }
}
