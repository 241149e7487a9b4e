/*
 * Searches stops for a query and publishes the result as a SearchState: Loading first, then
 * Success carrying the view model's searchResults list, or Failure when that list is empty. The
 * network call and the list filling run on the view model's IO dispatcher, while the state writes
 * happen in the caller's context before and after that block.
 */
package app.busline

import state.SearchState
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequestData
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import kotlinx.coroutines.withContext

suspend fun stopCodeSearchCoroutine(viewModel: BuslinesAndBusStopSearchVM, query: String) {
  viewModel.lineListStateLiveData.value = SearchState.Loading()
  withContext(viewModel.dispatcherIO) {
    stopCodeSearchFetchCoroutine(viewModel, query)
  }
  viewModel.searchResults.takeIf { it.isNotEmpty() }?.let {
    viewModel.lineListStateLiveData.value = SearchState.Success(it)
  } ?: run { viewModel.lineListStateLiveData.value = SearchState.Failure() }
}

/**
 * Every stop returned is stored as a "BusStop" item.
 */
private suspend fun stopCodeSearchFetchCoroutine(viewModel: BuslinesAndBusStopSearchVM, query: String) {
  val mainGetBusStop_basic_search = viewModel.api.searchBusStops(
    MainGetBusStopBasicSearchRequest(
      "mainGetBusStop_basic_search",
      MainGetBusStopBasicSearchRequestData(null, query)
    )
  )
  // An item equal to one already in searchResults is skipped, so repeated results add no
  // duplicates; equality comes from BuslineSearchItem's equals.
  mainGetBusStop_basic_search.forEach {
    if (!viewModel.searchResults.contains(
      BuslineSearchItem(
        node  = it.toNode(),
        type  = "BusStop"
      )) ) {
      viewModel.searchResults.add(BuslineSearchItem(
        node  = it.toNode(),
        type  = "BusStop"
      ))
    }
  }
}
