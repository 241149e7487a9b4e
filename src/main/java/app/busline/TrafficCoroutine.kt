/*
 * Requests traffic data with a default TrafficRequest and returns the API result unchanged.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.traffic.TrafficRequest
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

suspend fun trafficCoroutine(viewModel: BusStopDetailVM) =
  viewModel.api.getTraffic(trafficRequest = TrafficRequest())
