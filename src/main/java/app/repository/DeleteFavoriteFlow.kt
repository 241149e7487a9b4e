/*
 * Deletes one favorite by asking the server to trash the record whose favoriteid matches. It emits
 * Loading, then Success or Failure to the collector.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteRequestQuery
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesRequest
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import kotlinx.coroutines.flow.FlowCollector

class DeleteFavoriteFlow(
    private val repository: FavoritesRepository,
    private val favoriteId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<String>>) {
        try {
            collector.emit(SearchState.Loading())
            val request = FavoritesRequest(
                query = FavoriteRequestQuery(
                    method = "trash",
                    where = FavoritesResponseItem(favoriteid = favoriteId),
                ),
            )
            // The response is ignored. Success carries the id that was passed in, so the collector
            // knows which favorite to drop.
            repository.api.deleteFavorite(request)
            collector.emit(SearchState.Success(favoriteId))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
