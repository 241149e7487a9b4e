/*
 * Gson request wrapper that nests a single query under the "query" key.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import com.google.gson.annotations.SerializedName

class FavoritesRequest(
    @SerializedName("query")
    val query: FavoriteRequestQuery?
)
