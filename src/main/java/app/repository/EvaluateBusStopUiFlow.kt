/*
 * Fetches the definition of the bus stop review form from the server's form table. It reports to a
 * flow collector as Loading, then Success with the DynamicFeedBackUIResponse, or Failure with any
 * exception raised while building or sending the request.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse.DynamicFeedBackUIResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.DynamicFeedBackRequestModel
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Query
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Where
import kotlinx.coroutines.flow.FlowCollector

class EvaluateBusStopUiFlow(
    private val repository: FeedBackRepository,
) {
    /**
     * The only input is the repository. The request is fixed, so every call asks for the same
     * form.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchState<DynamicFeedBackUIResponse>>) {
        try {
            collector.emit(SearchState.Loading())

            // Asks only for these four columns of the active form with alias "busStopReview".
            val request = DynamicFeedBackRequestModel(
                query = Query(
                    field = arrayOf("formversionid", "title", "data", "versionno"),
                    table = "form",
                    where = Where(
                        alias = "busStopReview",
                        isactive = 1,
                    ),
                ),
            )
            // The response is passed on unchanged. No check is made here that it contains a
            // matching form.
            val response = repository.api.sendDynamicFeedback(request)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
