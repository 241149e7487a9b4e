/*
 * Fetches basic details for a list of stop codes through the repository's API, emitting Loading
 * and then Success or Failure to a collector.
 */
package app.repository

import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response.MainGetBusStopBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request.MainGetBusStopBasicListRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request.MainGetBusStopBasicListRequestData
import kotlinx.coroutines.flow.FlowCollector
import state.SearchState

class BusStopBasicListFlow(
    private val repository: BusStopRepository,
    private val stopCodes: List<String>
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<MainGetBusStopBasicResponse>>) {
        try {
            collector.emit(SearchState.Loading())
            // The request pairs a fixed operation name with the stop codes as its body, and any
            // Exception here or in the call becomes Failure.
            val request = MainGetBusStopBasicListRequest(
                "mainGetBusStop_basic",
                data = MainGetBusStopBasicListRequestData(body = stopCodes)
            )
            val response = repository.api.getBusStopBasicList(request)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
