/*
 * Fetches the travel review form definition as a cold flow, repeating the request on every
 * collection. The flow emits Loading, then either Success with the response or Failure with the
 * caught exception.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse.DynamicFeedBackUIResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.DynamicFeedBackRequestModel
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Query
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Where
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FeedBackRepository.travelReviewUI(): Flow<SearchState<DynamicFeedBackUIResponse>> = flow {
    try {
        emit(SearchState.Loading())

        // Same four columns from the form table as the menu feedback request, but filtered by a
        // Where pairing "travelReview" with 1.
        val response = api.sendDynamicFeedback(
            DynamicFeedBackRequestModel(
                query = Query(
                    field = arrayOf("formversionid", "title", "data", "versionno"),
                    table = "form",
                    where = Where("travelReview", 1)
                )
            )
        )
        emit(SearchState.Success(response))
    } catch (e: Exception) {
        // Any Exception from the call is turned into a Failure state.
        emit(SearchState.Failure(e))
    }
}
