/*
 * Wraps each favorites operation in a cold flow: the matching *Flow object runs against the
 * collector only when the flow is collected, and again on every collection.
 */
package app.repository

import app.api.IettApiService
import config.AppConfig
import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's favorites on the server: each call is a flow of Loading, then Success or Failure,
 * run by the matching *FavoriteFlow of this package.
 */
class FavoritesRepository(val api: IettApiService) {

    fun getFavorites(): Flow<SearchState<FavoritesResponse>> = flow { FetchFavoritesFlow(this@FavoritesRepository)(this) }

    /** type is "line", "stop" or a "poi.*" key; value is the line/stop id or the place's "lat,lng". */
    fun addFavorite(type: String, value: String, name: String?, data: String? = null): Flow<SearchState<FavoritesResponse>> = flow {
        // AppConfig.userId is read when the flow is collected, not when addFavorite is called;
        // data is stored as additionalData.
        AddFavoriteFlow(this@FavoritesRepository, FavoritesResponseItem(name = name, userid = AppConfig.userId, type = type, value = value, additionalData = data))(this)
    }

    /**
     * The id names the favorite to remove; this flow carries a String rather than a
     * FavoritesResponse.
     */
    fun deleteFavorite(favoriteId: String): Flow<SearchState<String>> = flow { DeleteFavoriteFlow(this@FavoritesRepository, favoriteId)(this) }
}
