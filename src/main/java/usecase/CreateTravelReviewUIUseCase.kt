/*
 * Invoking it delegates to the repository's travelReviewUI extension and returns that result
 * unchanged.
 */
package usecase

import app.repository.FeedBackRepository
import app.repository.travelReviewUI

/** Loads the journey (line) evaluation form the server defines. */
class CreateTravelReviewUIUseCase(val repository: FeedBackRepository) {
    operator fun invoke() = repository.travelReviewUI()
}
