/*
 * Holds the state behind a line's route map: the route rows, the stops of the chosen departure,
 * the live bus runs, the markers and the line list for the shown direction. loadRoute fills
 * mainRoute. selectRoute and filterBusRuns search the departures and runDepartures lists to fill
 * routeList and busRunLive. publishMarkers joins those two into markers. currentDirection and
 * directionCode change together in toggleDirectionAndLoadLines, so filtering and fetchMainLine see
 * the same direction.
 */
package com.cydavex.mobiett.ui.fragments.busstopdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.IettApiService
import base.BaseViewModel
import app.notify.PreferenceStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.BusPassPointRequest
import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.DataRequestBusStopPass
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunDeparModel
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineColorModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.DeparModel
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.RouteListModel
import com.cydavex.mobiett.models.networkModels.response.buslinestop.MarkerModel
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponse
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import enums.DirectionType
import app.routemap.getRouteCoroutine

class BusRouteMapVM(
    val api: IettApiService,
    val shared: PreferenceStore
) : BaseViewModel() {

    val mainRoute = MutableLiveData<MainGetRouteResponse>()
    val selectedIndex = MutableLiveData(0)
    @JvmField val selectedPosition = MutableLiveData(0)
    val routeList = MutableLiveData<RouteListModel>()
    val busRunLive = MutableLiveData<BusRunLiveResponse>()
    val markers = MutableLiveData<MarkerModel>()
    val lines = MutableLiveData<MainGetLineResponse>()
    val directionLive = MutableLiveData<DirectionType>()
    @JvmField val selectedDirection = MutableLiveData(0)
    /**
     * Picks the route-code prefix filterBusRuns keeps: "G" for DEPARTURE, "D" otherwise; only
     * toggleDirectionAndLoadLines changes it.
     */
    var currentDirection = DirectionType.DEPARTURE
    var departures = arrayListOf<DeparModel>()
    var runDepartures = arrayListOf<BusRunDeparModel>()
    /**
     * Starts at the code that goes with the DEPARTURE start of currentDirection; fetchMainLine
     * sends whatever value it holds when it runs.
     */
    var directionCode: String = "119"
    val passingPoints = MutableLiveData<BusRunLiveResponse>()

    /**
     * Example: with DEPARTURE shown, a run whose guzergahkodu is "X_G1" splits into ["X","G1"] and
     * is kept, while "X_D1" is dropped. Numbers with no group in runDepartures add nothing, a
     * repeated number adds its runs twice, and runs with a null guzergahkodu are never kept.
     */
    fun filterBusRuns(selectedRuns: ArrayList<Int>) {
        val selectedBusRuns = BusRunLiveResponse()
        selectedRuns.forEach { key ->
            val collection = runDepartures.firstOrNull { it.deparNo == key }
            val deparColor = collection?.deparColorModel?.color
            collection?.deparList?.forEach {
                // Writes the group's colour onto the run object itself, so the run keeps that
                // colour after filtering.
                it.color = deparColor
                selectedBusRuns.add(it)
            }
        }

        val finalBusRuns = BusRunLiveResponse()

        if (currentDirection == DirectionType.DEPARTURE) {
            selectedBusRuns.forEach { busRun ->
                val lineDirection = busRun.guzergahkodu?.split("_")
                if (lineDirection?.get(1)?.startsWith("G") == true)
                    finalBusRuns.add(busRun)
            }
        } else {
            selectedBusRuns.forEach { busRun ->
                val lineDirection = busRun.guzergahkodu?.split("_")
                if (lineDirection?.get(1)?.startsWith("D") == true)
                    finalBusRuns.add(busRun)
            }
        }

        // Replaces the whole busRunLive value, and an empty list is posted when nothing matches.
        busRunLive.postValue(finalBusRuns)
    }

    fun publishMarkers() {
        // Emits nothing until both routeList and busRunLive hold a value.
        if (routeList.value != null && busRunLive.value != null) {
            markers.postValue(
                MarkerModel(
                    routeList.value!!,
                    busRunLive.value!!
                )
            )
        }
    }

    fun loadBusStopPassing(code: String) {
        startProgress()
        try {
            // The path ends with the given code, and the response goes into passingPoints.
            sendRequest(passingPoints, false) {
                val request =
                    BusPassPointRequest(
                        data = DataRequestBusStopPass(
                            path = listOf(
                                "real-time-information",
                                "point-passing",
                                code
                            )
                        )
                    )
                return@sendRequest api.getBusRunLive(request)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Scans every stored colour, so when several entries share colorId the last one wins. A null
     * colorId, a null list or no match returns a new default LineColorModel.
     */
    fun findLineColor(colorId: Int?): LineColorModel {
        var color = LineColorModel()
        val lineColors = shared.getLineColors()
        if (colorId != null) {
            lineColors?.forEach {
                if (it.deparNo == colorId)
                    color = it
            }
        }
        return color
    }

    fun loadLinesWithSchedule(lineCode: String) {
        startProgress()
        // Both fetches start inside request and run at the same time; they are awaited only after
        // the request block returns.
        viewModelScope.launch {
            var linesDeffered: Deferred<MainGetLineResponse>? = null
            var hoursDeferred: Deferred<GetTimeTableResponse>? = null
            request(false) {
                linesDeffered = async { fetchMainLine(lineCode) }
                hoursDeferred = async { fetchTimeTable(lineCode) }
            }
            val lines = linesDeffered?.await()
            val hours = hoursDeferred?.await()
            // Keep only the lines whose route has an entry in the timetable
            val lineList = ArrayList<MainGetLineResponseItem>()
            // Example: timetable rows numbered 5 and 7 keep a line with GUZERGAH_DEPAR_NO 7 and
            // drop one with 6.
            lines?.forEach { line ->
                if (hours?.any { line.GUZERGAH_DEPAR_NO == it.K_ORER_NDEPARNO }!!) {
                    lineList.add(line)
                }
            }
            val finalList = MainGetLineResponse()
            finalList.addAll(lineList)
            // The qualifier is needed because the local val lines hides the LiveData field.
            this@BusRouteMapVM.lines.postValue(finalList)
        }
    }

    /**
     * Uses the first departure with that number and a fixed 0 as the second argument. An unknown
     * number leaves routeList as it was.
     */
    fun selectRoute(depNo: Int) {
        val route = departures.firstOrNull { it.deparNo == depNo }
        if (route != null) {
            val routeList = RouteListModel(
                route.deparColorModel?.color,
                0,
                list = route.deparList
            )
            this.routeList.postValue(routeList)
        }
    }


    /** The route rows of the line in the shown direction (directionCode: "119" departure, "120" arrival), into mainRoute. */
    fun loadRoute(line: String) = sendRequest(mainRoute, false) { getRouteCoroutine(line) }

    /** Shows the stops of the departure picked in the spinner. */
    fun loadRouteDirection(deparNo: Int) = selectRoute(deparNo)

    /** Turns the shown direction round and loads that direction's routes and stops. */
    fun toggleDirectionAndLoadLines(line: String) {
        currentDirection = if (currentDirection == DirectionType.DEPARTURE) DirectionType.ARRIVAL else DirectionType.DEPARTURE
        directionCode = if (currentDirection == DirectionType.DEPARTURE) "119" else "120"
        // Set directly with value rather than postValue, so this call expects the main thread.
        directionLive.value = currentDirection
        // directionCode is already updated at this point, so both loads use the new direction.
        loadLinesWithSchedule(line)
        loadRoute(line)
    }
}
