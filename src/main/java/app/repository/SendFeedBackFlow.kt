/*
 * Posts a new feedback record through the feedback API's create method. It returns a cold flow:
 * each collection sends the record again, emitting Loading, then Success with the raw response or
 * Failure with the exception. The caller's arguments are placed into the feedback data under
 * different field names.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData.CreateFeedback
import com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData.CreateFeedbackData
import com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData.CreateFeedbackQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
  **************************************************
 |                Send FeedBack                   |
  **************************************************
*/
fun FeedBackRepository.sendFeedBack(
    message: String,
    subject: String,
    feedbackId: String?
): Flow<SearchState<Any?>> = flow {

    try {
        emit(SearchState.Loading())

        // subject goes into formversionid and message into data; feedbackId fills userid, so ""
        // and null both send null, while "42" stays "42".
        val response = api.createFeedback(
            CreateFeedback(
                query = CreateFeedbackQuery(
                    data = CreateFeedbackData(
                        // an empty id is sent as null
                        userid = feedbackId.takeIf { !it.isNullOrEmpty() },
                        data = message,
                        formversionid = subject
                    ),
                    method = "create",
                    table = "feedback"
                )
            )
        )
        // The response is untyped (Any?), so callers must inspect it themselves.
        emit(SearchState.Success(response))
    } catch (e: Exception) {
        // A failing request ends in a Failure state instead of an exception reaching the
        // collector.
        emit(SearchState.Failure(e))
    }
}
