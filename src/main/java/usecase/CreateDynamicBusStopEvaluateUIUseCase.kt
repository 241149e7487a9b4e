/*
 * Invoking it returns a cold flow: each collection runs EvaluateBusStopUiFlow against the
 * repository, emitting into that collector.
 */
package usecase

import app.repository.EvaluateBusStopUiFlow
import app.repository.FeedBackRepository
import kotlinx.coroutines.flow.flow

/** Loads the stop evaluation form the server defines. */
class CreateDynamicBusStopEvaluateUIUseCase(val repository: FeedBackRepository) {
    operator fun invoke() = flow { EvaluateBusStopUiFlow(repository)(this) }
}
