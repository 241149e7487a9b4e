package app.busline

import app.config.AppConfig
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch

/**
 * Adds a search result to the favorites or removes it; without a token the user is asked to log in.
 */
internal class BuslineSearchFavoriteAction(
    private val search: BuslinesAndBusStopSearch,
) : (BuslineSearchItem, Int) -> Unit {

    override fun invoke(item: BuslineSearchItem, position: Int) {
        val token = AppConfig.token
        // An empty token counts as logged out, the same as a null one.
        if (token != null && token.isNotEmpty()) {
            // A present favoriteId marks the item as already saved, so the click removes it;
            // otherwise the click adds it.
            if (item.favoriteId != null) {
                search.favoritesViewModel.deleteFavorite(item.favoriteId!!)
            } else {
                search.favoritesViewModel.addSearchItemToFavorites(item)
            }
        } else {
            search.showLoginRequiredDialog()
        }
    }
}
