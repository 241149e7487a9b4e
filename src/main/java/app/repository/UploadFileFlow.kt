/*
 * Uploads one multipart file part through the API as a cold flow. Each collection repeats the
 * upload and emits Loading, then Success with the response or Failure with the exception.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.ecraApi.uploadfile.UploadFileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * ********************************************************
 * |                  Upload File                         |
 * ********************************************************
 */

fun FeedBackRepository.uploadFile(
    file: MultipartBody.Part
): Flow<SearchState<UploadFileResponse?>> = flow {

    try {
        emit(SearchState.Loading())

        // The part is passed through as built by the caller; no checks happen here.
        val response = api.uploadFile(file)
        emit(SearchState.Success(response))
    } catch (e: Exception) {
        emit(SearchState.Failure(e))
    }
}
