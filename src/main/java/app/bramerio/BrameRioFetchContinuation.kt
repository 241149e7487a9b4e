/*
 * Builds a nearby-bus-stop request from the held coordinates and hands it to the view model's api;
 * the coordinates stay strings and go into the payload unchanged.
 */
package app.bramerio

import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.HATYONETIMDURAKGEOLOC
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequestData
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio

class BrameRioFetchContinuation(
    private val viewModel: MapVMBrameRio,
    private val latitude: String,
    private val longitude: String
) {
    // Loads the bus stops near the given coordinates.
    suspend fun fetch(): Any? {
        // The fixed values "7932" and "0.5" are sent unchanged with every call; only latitude and
        // longitude vary.
        val payload = MainGetBusStopNearbyRequestData(
            HATYONETIMDURAKGEOLOC("7932", latitude, longitude, "0.5"))
        val request = MainGetBusStopNearbyRequest("mainGetBusStopNearby", payload)
        return viewModel.api.getNearbyBusStops(request)
    }
}
