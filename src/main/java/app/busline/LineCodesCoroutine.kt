/*
 * Calls the API's getBusStopLine with the given code wrapped in a mainGetBusStopLine request, with
 * the second data field null.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.request.MainGetBusStopLineData
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.request.MainGetBusStopLineRequest
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

suspend fun lineCodesCoroutine(viewModel: BusStopDetailVM, busStopCode: String) =
  viewModel.api.getBusStopLine(
    MainGetBusStopLineRequest(
      "mainGetBusStopLine",
      MainGetBusStopLineData(busStopCode, null)
    )
  )
