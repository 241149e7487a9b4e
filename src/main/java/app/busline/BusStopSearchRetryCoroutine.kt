/*
 * Runs the same basic bus-stop search on the view model's IO dispatcher and returns the result of
 * searchBusStops.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequestData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import kotlinx.coroutines.withContext

suspend fun BusStopSearchRetryCoroutine(viewModel: BuslinesAndBusStopSearchVM, query: String) =
    withContext(viewModel.dispatcherIO) {
        // Unlike BusStopSearchCoroutine, the query sits in the second request-data slot and the
        // first is null.
        viewModel.api.searchBusStops(
            MainGetBusStopBasicSearchRequest(
                "mainGetBusStop_basic_search",
                MainGetBusStopBasicSearchRequestData(null, query)
            )
        )
    }
