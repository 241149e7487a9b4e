/*
 * Fetches basic details for a list of line codes through the repository's API and reports the
 * result to a collector as Loading, then Success or Failure.
 */
package app.repository

import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request.MainGetLineBasicListRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request.MainGetLineBasicListRequestData
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.response.MainGetLineBasicListResponse
import kotlinx.coroutines.flow.FlowCollector
import state.SearchState

class BusLineBasicListFlow(
    private val repository: BusLineRepository,
    private val lineCodes: List<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<MainGetLineBasicListResponse>>) {
        try {
            // Loading is emitted inside the try, so a failure of that emit or of building the
            // request also ends as a Failure emission.
            collector.emit(SearchState.Loading())
            val requestData = MainGetLineBasicListRequestData(hatIdList = lineCodes)
            val mainRequest = MainGetLineBasicListRequest(data = requestData)
            val response = repository.api.getLineBasicList(mainRequest)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
