/*
 * Runs a basic line search on the view model's IO dispatcher and returns the result of
 * searchLines.
 */
package app.busline

import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequestData
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import kotlinx.coroutines.withContext

suspend fun LineSearchCoroutine(viewModel: BuslinesAndBusStopSearchVM, query: String) =
    withContext(viewModel.dispatcherIO) {
        // The query sits in the second request-data slot and the first is null.
        viewModel.api.searchLines(
            MainGetLineBasicSearchRequest(
                "mainGetLine_basic_search",
                MainGetLineBasicSearchRequestData(null, query)
            )
        )
    }
