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
     * Loads the definition of the bus stop review form and emits it as Success, or Failure on any
     * exception.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchState<DynamicFeedBackUIResponse>>) {
        try {
            collector.emit(SearchState.Loading())

            // Asks only for these four columns of the form with title "busStopReview" at version
            // 1; another version needs a different versionno.
            val request = DynamicFeedBackRequestModel(
                query = Query(
                    select = arrayOf("formversionid", "title", "data", "versionno"),
                    objectname = "form",
                    where = Where(
                        title = "busStopReview",
                        versionno = 1,
                    ),
                ),
            )
            val response = repository.api.sendDynamicFeedback(request)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
