/*
 * Line and stop searches all go through one routine. It runs its requests in turn, converts each
 * row to a node and appends new nodes to the view model's buslineSearchList, tagged "BusLine" or
 * "BusStop". The list is then posted on buslineSearchResultsList, which the search dialog
 * observes. Failures go to errorMessageResponse, and the timer and loading state are wound down in
 * every case.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search

import base.BaseNodeItem
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response.MainGetBusStopBasicSearchResponse
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.response.MainGetLineBasicSearchResponse
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import retrofit2.HttpException

/** Runs both line searches and publishes their rows, each line once. */
suspend fun mergeLineRequests(
    showLoading: Boolean, viewModel: BuslinesAndBusStopSearchEvaluationVM,
    first: suspend () -> MainGetLineBasicSearchResponse, second: suspend () -> MainGetLineBasicSearchResponse
) = mergeRequests(showLoading, viewModel, "BusLine", listOf(first, second))

/**
 * Runs two stop searches, their rows tagged "BusStop".
 */
suspend fun mergeBusStopRequests(
    showLoading: Boolean, viewModel: BuslinesAndBusStopSearchEvaluationVM,
    first: suspend () -> MainGetBusStopBasicSearchResponse, second: suspend () -> MainGetBusStopBasicSearchResponse
) = mergeRequests(showLoading, viewModel, "BusStop", listOf(first, second))

/**
 * Runs a single stop search.
 */
suspend fun mergeStopRequests(
    showLoading: Boolean, viewModel: BuslinesAndBusStopSearchEvaluationVM,
    first: suspend () -> MainGetBusStopBasicSearchResponse
) = mergeRequests(showLoading, viewModel, "BusStop", listOf(first))

/**
 * Adds the rows of every request to the view model's shared list (a row whose id is already
 * there is skipped) and posts the list; a failed request posts the network message instead.
 */
private suspend fun mergeRequests(
    showLoading: Boolean, viewModel: BuslinesAndBusStopSearchEvaluationVM, type: String,
    requests: List<suspend () -> List<BaseNodeItem>>
) {
    if (showLoading) viewModel.load.setValue(true)
    try {
        // Requests run one after another. If the first throws, the second never runs, and rows
        // already added stay in the list without being posted.
        for (request in requests) for (row in request()) {
            val node = row.toNode()
            // The list is not cleared here, so rows from earlier calls remain. An id seen before,
            // for example the same line returned by both requests, keeps its first entry and type.
            if (viewModel.buslineSearchList.none { it.node?.id == node.id }) viewModel.buslineSearchList.add(BuslineSearchItem(node, type))
        }
        viewModel.buslineSearchResultsList.value = viewModel.buslineSearchList
    } catch (e: Exception) {
        // A 401 also triggers a token refresh; the search itself is not retried here.
        if (e is HttpException && e.code() == 401) viewModel.refreshToken()
        viewModel.errorMessageResponse.setValue(BaseViewModel.ErrorResponse(viewModel.networkMessage, viewModel.TAG, (e as? HttpException)?.code()))
    } finally {
        // Runs on success and on failure. Loading is hidden only if this call showed it.
        viewModel.stopTimer()
        if (showLoading) viewModel.load.setValue(false)
    }
}
