/*
 * Loads a bus line's route entries and its timetable together, then splits the timetable into
 * weekday, Saturday and Sunday lists grouped by hour. getLinesWithBuslineSchedule runs both
 * requests at once. It stores the timetable in timeTable and posts only the lines whose departure
 * number appears in that timetable. groupSchedules reads timeTable and direction, so both must be
 * set before it runs. It rebuilds the three grouped lists and then calls selectTab, which
 * publishes the current tab's list to its LiveData.
 */
package com.cydavex.mobiett.ui.fragments.busLineShedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.TimeMainLineSheludeTableList
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequest
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequestData
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponse
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableRequestData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponse
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponseItem

import app.api.IettApiService as ApiService
import base.BaseViewModel
import app.utils.DateTimeUtils
import livedata.LiveEvent as ObservableResult

import enums.DirectionType

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.util.TreeMap

class BuslineScheduleVM(val api: ApiService) : BaseViewModel() {
    /**
     * Tab index: 0 is weekday, 1 is Saturday and 2 is Sunday. It is kept so that groupSchedules
     * can republish the same tab after regrouping.
     */
    var selectedTab: Int = 0
    var direction: DirectionType? = null
    var lineCode: String? = null

    /**
     * These three fields are filled by groupSchedules in key order of the hour map. They stay null
     * until groupSchedules first runs.
     */
    var weekdaySchedules: ArrayList<TimeMainLineSheludeTableList>? = null
    var saturdaySchedules: ArrayList<TimeMainLineSheludeTableList>? = null
    var sundaySchedules: ArrayList<TimeMainLineSheludeTableList>? = null

    val timeTable = MutableLiveData<GetTimeTableResponse>()
    val lines = MutableLiveData<MainGetLineResponse>()

    /**
     * Each of these is set only by selectTab, and only when its own tab is chosen.
     */
    val weekdayTimes = MutableLiveData<ArrayList<TimeMainLineSheludeTableList>>()
    val saturdayTimes = MutableLiveData<ArrayList<TimeMainLineSheludeTableList>>()
    val sundayTimes = MutableLiveData<ArrayList<TimeMainLineSheludeTableList>>()
    val directionState = MutableLiveData<DirectionType>()
    val message = MutableLiveData<String>()
    val authResponse = ObservableResult<AuthResponse>()

    fun groupSchedules() {

        // These local maps shadow the fields of the same names. Because they are TreeMaps keyed by
        // the hour string, their entries come out in the string order of those keys.
        val weekdaySchedules: TreeMap<String, ArrayList<GetTimeTableResponseItem>> = TreeMap()
        val saturdaySchedules: TreeMap<String, ArrayList<GetTimeTableResponseItem>> = TreeMap()
        val sundaySchedules: TreeMap<String, ArrayList<GetTimeTableResponseItem>> = TreeMap()
        // A null timetable skips the loop, and an empty one runs it zero times. In both cases the
        // three lists end up empty.
        timeTable.value?.let {
            for (i in 0..it.size - 1) {
                val gtt = it[i]
                var time: String? = null
                // Both branches derive the time from K_ORER_DTSAATGIDIS in the same way. A value
                // containing "z" or "T" goes through getHourInIstanbul, and any other value goes
                // through getHourOfDay. Only the activeDirection written afterwards differs. Any
                // direction other than DEPARTURE, including null, is treated as ARRIVAL.
                if (direction == DirectionType.DEPARTURE) {
                    gtt.K_ORER_DTSAATGIDIS?.let {
                        time = if (it.contains("z") || it.contains("T"))
                            DateTimeUtils.getHourInIstanbul(it)
                        else
                            DateTimeUtils.getHourOfDay(it)
                    }
                    // This changes the item held inside timeTable itself, so its direction flag
                    // follows the most recent grouping.
                    gtt.activeDirection = DirectionType.DEPARTURE
                } else {
                    gtt.K_ORER_DTSAATGIDIS?.let {
                        time = if (it.contains("z") || it.contains("T"))
                            DateTimeUtils.getHourInIstanbul(it)
                        else
                            DateTimeUtils.getHourOfDay(it)
                    }
                    gtt.activeDirection = DirectionType.ARRIVAL
                }
                val ar = ArrayList<GetTimeTableResponseItem>()
                // An item with no time is skipped, but its activeDirection has already been set by
                // this point.
                if (time.isNullOrEmpty())
                    continue
                // Group by day type, keyed by hour
                if (gtt.K_ORER_SGUNTIPI?.startsWith("I") == true) {
                    // The new list copies any items already under this hour, appends the current
                    // item and then replaces the entry. For example, two items for the same hour
                    // end up in one list, in timetable order.
                    weekdaySchedules[time!!]?.let { ar.addAll(it) }
                    ar.add(gtt)
                    weekdaySchedules[time!!] = ar
                } else if (gtt.K_ORER_SGUNTIPI?.startsWith("C") == true) {
                    saturdaySchedules[time!!]?.let { ar.addAll(it) }
                    ar.add(gtt)
                    saturdaySchedules[time!!] = ar
                } else if (gtt.K_ORER_SGUNTIPI?.startsWith("P") == true) {
                    sundaySchedules[time!!]?.let { ar.addAll(it) }
                    ar.add(gtt)
                    sundaySchedules[time!!] = ar
                }
            }
        }
        // New lists replace the fields, so a regroup never adds to an earlier result.
        this.weekdaySchedules = ArrayList()
        this.saturdaySchedules = ArrayList()
        this.sundaySchedules = ArrayList()

        for (entry in weekdaySchedules.entries) {
            this.weekdaySchedules?.add(TimeMainLineSheludeTableList(entry.key, entry.value))
        }
        for (entry in saturdaySchedules.entries) {
            this.saturdaySchedules?.add(TimeMainLineSheludeTableList(entry.key, entry.value))
        }
        for (entry in sundaySchedules.entries) {
            this.sundaySchedules?.add(TimeMainLineSheludeTableList(entry.key, entry.value))
        }
        // Publishes the grouped list for whichever tab was last selected.
        selectTab(selectedTab)
    }

    fun getLinesWithBuslineSchedule(busStopCode: String?) {
        startProgress()
        viewModelScope.launch {
            var linesB: MainGetLineResponse? = null
            var scheduleB: GetTimeTableResponse? = null
            var lineDeferred: Deferred<MainGetLineResponse>? = null
            var scheduleDeferred: Deferred<GetTimeTableResponse>? = null
            // The same code is sent to both requests: the line request and the timetable request.
            // Both are started with async inside the transaction, so they run at the same time.
            request(false,
                transaction = {
                    lineDeferred = async {
                        api.getLine(MainGetLineRequest(
                            alias = "mainGetLine_basic",
                            data = MainGetLineRequestData(hat_hat_kodu = busStopCode)
                        ))
                    }
                    scheduleDeferred = async {
                        api.getTimeTable(GetTimeTableRequestData(
                            alias = "akyolbilGetTimeTable",
                            data = GetTimeTableData(hatKodu = busStopCode)
                        ))
                    }
                }
            )
            // If the transaction never assigned the deferreds, both awaits give null. In that case
            // the posted list ends up empty.
            linesB = lineDeferred?.await()
            scheduleB = scheduleDeferred?.await()
            // The timetable is kept for groupSchedules, which splits it by day type.
            scheduleB?.let { timeTable.value = it }
            var newArrayList: ArrayList<MainGetLineResponseItem>? = null
            if (linesB != null) {
                newArrayList = ArrayList<MainGetLineResponseItem>()
                // Keep only lines that appear in the timetable
                for (mainGetLineResponseItem in linesB) {
                    // A route entry is kept when any timetable item's K_ORER_NDEPARNO equals its
                    // GUZERGAH_DEPAR_NO.
                    val matchingGuzergahLine = scheduleB?.any {
                        mainGetLineResponseItem.GUZERGAH_DEPAR_NO == it.K_ORER_NDEPARNO
                    }
                    if (matchingGuzergahLine!!) {
                        newArrayList.add(mainGetLineResponseItem)
                    }
                }
            }
            // A list is always posted, and it is empty when no lines came back.
            val mainGetLineResponse = MainGetLineResponse()
            if (newArrayList != null) {
                mainGetLineResponse.addAll(newArrayList)
            }
            lines.postValue(mainGetLineResponse)
        }
    }

    /**
     * Only the chosen tab's LiveData is written. A position outside 0 to 2 only updates
     * selectedTab.
     */
    fun selectTab(position: Int) {
        selectedTab = position
        when (position) {
            0 -> {
                weekdayTimes.value = weekdaySchedules
            }
            1 -> {
                saturdayTimes.value = saturdaySchedules
            }
            2 -> {
                sundayTimes.value = sundaySchedules
            }
        }

    }

}
