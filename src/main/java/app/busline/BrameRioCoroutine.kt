/*
 * Requests stops near a coordinate through the view model's API and returns the result of the
 * suspended call unchanged.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.HATYONETIMDURAKGEOLOC
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequestData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

/**
 * Both coordinates are sent as Double.toString text, so 41.0 becomes "41.0", alongside two fixed
 * strings in the geolocation object.
 */
suspend fun brameRioCoroutine(viewModel: BusStopDetailVM, latitude: Double, longitude: Double) =
  viewModel.api.getNearbyBusStops(
    MainGetBusStopNearbyRequest(
      "mainGetBusStopNearby",
      data = MainGetBusStopNearbyRequestData(
        durakGeoloc = HATYONETIMDURAKGEOLOC(
          "7932",
          latitude.toString(),
          longitude.toString(),
          "0.5"
        )
      )
    )
  )
