package app.alarms

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicData
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicRequest
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Sends the "mainGetBusStop_basic" call with null as the stop code and the alarm's stop id as the
 * stop id (AlarmsFragment matches the answer by its id).
 */
object FetchBusStopDetailCoroutine {
    suspend fun getBusStopDetail(
        alarmsViewModel: AlarmsVM,
        stopCode: String
    ) = alarmsViewModel.service.getBusStopBasic(
        MainGetBusStopBasicRequest(
            "mainGetBusStop_basic",
            MainGetBusStopBasicData(
                null,
                stopCode
            )
        )
    )
}
