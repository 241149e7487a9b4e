package app.busline

import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.BusPassPointRequest
import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.DataRequestBusStopPass
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM

/**
 * Requests the real-time point-passing data for a line.
 */
internal suspend fun BusPassPointFetch(vm: BuslineDetailVM, lineCode: String) = vm.api.getBusRunLive(
    BusPassPointRequest(
        data = DataRequestBusStopPass(path = listOf("real-time-information", "point-passing", lineCode))
    )
)
