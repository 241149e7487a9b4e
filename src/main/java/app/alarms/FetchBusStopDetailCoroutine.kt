package app.alarms

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicData
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicRequest
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Sends the "mainGetBusStop_basic" call with the stop code as the first data field and null as the
 * second.
 */
object FetchBusStopDetailCoroutine {
    suspend fun getBusStopDetail(
        alarmsViewModel: AlarmsVM,
        stopCode: String
    ) = alarmsViewModel.service.getBusStopBasic(
        MainGetBusStopBasicRequest(
            "mainGetBusStop_basic",
            MainGetBusStopBasicData(
                stopCode,
                null
            )
        )
    )
}
