package app.alarms

import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request.MainGetLineBasicListRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request.MainGetLineBasicListRequestData
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM

/**
 * Sends the "mainGetLine_basic" call for the alarm's busline id (AlarmsFragment matches the answer
 * by its id and titles the alarm with its code and name).
 */
object FetchBuslineDetailCoroutine {
    suspend fun getBuslineDetailForAlarms(
        alarmsViewModel: AlarmsVM,
        buslineCode: String
    ) = alarmsViewModel.service.getLineBasicList(
        MainGetLineBasicListRequest(
            "mainGetLine_basic",
            MainGetLineBasicListRequestData(
                listOf(buslineCode)
            )
        )
    )
}
