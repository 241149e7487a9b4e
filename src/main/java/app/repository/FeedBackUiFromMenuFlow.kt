/*
 * Fetches the feedback form definition as a cold flow, so each collection sends a new request. The
 * flow emits Loading first, then one Success with the response or one Failure with the caught
 * exception.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse.DynamicFeedBackUIResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.DynamicFeedBackRequestModel
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Query
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.Where
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FeedBackRepository.getFeedBackUiFromMenu(): Flow<SearchState<DynamicFeedBackUIResponse>> = flow {
    try {
        emit(SearchState.Loading())

        // Asks the form table for four columns, filtered by a Where pairing "feedback" with 1;
        // travelReviewUI sends the same request with "travelReview".
        val response = api.sendDynamicFeedback(
            DynamicFeedBackRequestModel(
                query = Query(
                    field = arrayOf("formversionid", "title", "data", "versionno"),
                    table = "form",
                    where = Where("feedback", 1)
                )
            )
        )
        emit(SearchState.Success(response))
    } catch (e: Exception) {
        // A failed call becomes a Failure state rather than an exception thrown to the collector.
        emit(SearchState.Failure(e))
    }
}
