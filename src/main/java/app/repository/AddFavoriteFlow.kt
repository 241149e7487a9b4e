/*
 * Sends a create request for one favorite item through the repository's API and reports progress
 * to a collector as Loading, then Success or Failure.
 */
package app.repository

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteRequestQuery
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesRequest
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import state.SearchState

class AddFavoriteFlow(
    private val repository: FavoritesRepository,
    private val item: FavoritesResponseItem
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<FavoritesResponse>>) {

        collector.emit(SearchState.Loading())

        try {
            val request = FavoritesRequest(
                FavoriteRequestQuery("create", item)
            )
            // Any Exception from building the request or from the call becomes one Failure
            // emission, and no Success follows it.
            val response = repository.api.addFavorite(request)
            // Success therefore arrives at least 200 milliseconds after the API call returns.
            delay(200L)
            collector.emit(SearchState.Success(response))

        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
