package app.alarms

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicData
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicRequest
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Sends the same "mainGetBusStop_basic" call as the stop lookup, passing the alarm's busline id in the
 * stop id field (AlarmsFragment matches the answer by its id).
 */
object FetchBuslineDetailCoroutine {
    suspend fun getBuslineDetailForAlarms(
        alarmsViewModel: AlarmsVM,
        buslineCode: String
    ) = alarmsViewModel.service.getBusStopBasic(
        MainGetBusStopBasicRequest(
            "mainGetBusStop_basic",
            MainGetBusStopBasicData(
                null,
                buslineCode
            )
        )
    )
}
