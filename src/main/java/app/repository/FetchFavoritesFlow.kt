/*
 * Loads the current user's favorites and reports them to a flow collector as Loading, then Success
 * or Failure. invoke sends a fetch query keyed by AppConfig.userId through the repository's api.
 * For each poi.street entry with additionalData, it decodes that JSON text into a
 * FavoriteAdditionalData stored on the same item, so the emitted response already carries the
 * parsed details.
 */
package app.repository

import config.AppConfig
import state.SearchState
import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteAdditionalData
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteRequestQuery
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesRequest
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FetchFavoritesFlow(
    private val repository: FavoritesRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<FavoritesResponse>>) {
        try {
            collector.emit(SearchState.Loading())
            // Waits 200 ms after Loading is emitted, before the request is built.
            delay(200)
            val request = FavoritesRequest(
                query = FavoriteRequestQuery(
                    method = "fetch",
                    where = FavoritesResponseItem(userid = AppConfig.userId),
                ),
            )
            val response = repository.api.addFavorite(request)

            if (response.isNotEmpty()) {
                val favoritesList = response
                // map is used only for its effect on each item. Its result list is discarded, and
                // the original response is emitted.
                favoritesList.map { favoritesItem ->
                    // Street favorites carry their details as a JSON string
                    if (favoritesItem.type == "poi.street") {
                        favoritesItem.additionalData?.let { jsonString ->
                            try {
                                val additionalDataClass = Gson().fromJson(
                                    jsonString,
                                    FavoriteAdditionalData::class.java,
                                )
                                favoritesItem.additionalDataClass = additionalDataClass
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
                coroutineScope {
                    collector.emit(SearchState.Success(response))
                }
            } else {
                coroutineScope {
                    // An empty list is reported as a Failure with a generic message, the same
                    // state type as a failed call.
                    collector.emit(SearchState.Failure(Exception("exception")))
                }
            }
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
