/*
 * Gson request query made of a method, a target table, data and where items, and a field list.
 */
package com.cydavex.mobiett.models.networkModels.response.favorites

import com.google.gson.annotations.SerializedName

/**
 * table defaults to "favorite"; Gson leaves the other null properties out of the JSON by default.
 */
class FavoriteRequestQuery(
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("data")
    val data: FavoritesResponseItem? = null,
    @SerializedName("table")
    val table: String? = "favorite",
    @SerializedName("where")
    val where: FavoritesResponseItem? = null,
    @SerializedName("field")
    val field: Array<String>? = null
)
