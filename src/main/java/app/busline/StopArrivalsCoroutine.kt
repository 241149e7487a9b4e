/*
 * Asks the API for arrival predictions by building a three-segment path that ends in the given
 * code, so "ABC" gives real-time-information, stop-arrivals, ABC.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request.BusArriveRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request.Data
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

suspend fun stopArrivalsCoroutine(viewModel: BusStopDetailVM, busLineCode: String) =
  viewModel.api.getBusArrivePrediction(
    BusArriveRequest(
      data = Data(path = listOf("real-time-information", "stop-arrivals", busLineCode))
    )
  )
