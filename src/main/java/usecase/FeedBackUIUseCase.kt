/*
 * Invoking it delegates to the repository's getFeedBackUiFromMenu extension, returning that result
 * as is.
 */
package usecase

import app.repository.FeedBackRepository
import app.repository.getFeedBackUiFromMenu

/** Loads the feedback form of the side menu that the server defines. */
class FeedBackUIUseCase(val repository: FeedBackRepository) {
    operator fun invoke() = repository.getFeedBackUiFromMenu()
}
