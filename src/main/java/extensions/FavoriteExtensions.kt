package extensions

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem

/** The first favorite of each type, in list order. */
fun List<FavoritesResponseItem>.distinctByType(): ArrayList<FavoritesResponseItem> = ArrayList(distinctBy { it.type })
