/*
 * Runs a basic bus-stop search on the view model's IO dispatcher and returns whatever the API's
 * searchBusStops call yields.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequestData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import kotlinx.coroutines.withContext

suspend fun BusStopSearchCoroutine(viewModel: BuslinesAndBusStopSearchVM, query: String) =
    withContext(viewModel.dispatcherIO) {
        // The query goes in the first request-data slot and the second is null; the retry variant
        // swaps these positions.
        viewModel.api.searchBusStops(
            MainGetBusStopBasicSearchRequest(
                "mainGetBusStop_basic_search",
                MainGetBusStopBasicSearchRequestData(query, null)
            )
        )
    }
