/*
 * Emits a Failure state for a throwable, wrapping it in an Exception that prefixes its message and
 * keeps the original as its cause.
 */
package app.repository

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import state.SearchState
import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteErrorFlow {
    suspend operator fun invoke(collector: FlowCollector<SearchState<FavoritesResponse>>,
                                exception: Throwable) {
        collector.emit(SearchState.Failure(Exception("Flow exception: ${exception.message}", exception)))
    }
}
