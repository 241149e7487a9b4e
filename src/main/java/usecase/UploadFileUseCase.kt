/*
 * Invoking it passes one multipart file part to the repository's uploadFile extension and returns
 * whatever that call produces.
 */
package usecase

import app.repository.FeedBackRepository
import app.repository.uploadFile
import okhttp3.MultipartBody

/** Uploads one file of the evaluation form (Loading, then Success with the stored file or Failure). */
class UploadFileUseCase(val repository: FeedBackRepository) {
    operator fun invoke(file: MultipartBody.Part) = repository.uploadFile(file)
}
