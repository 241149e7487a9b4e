package app.busline

import app.binding.BaseSearchBinding
import app.config.AppConfig
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch

class FavoriteToggleHandler(
    binding: BaseSearchBinding,
    val searchFragment: BuslinesAndBusStopSearch,
) : Function2<BuslineSearchItem, Int, Unit> {
    override fun invoke(item: BuslineSearchItem, position: Int) {
        // Despite its name, isLogin is true when there is no token. The favorite actions below run
        // only when a token is present.
        val isLogin = AppConfig.userToken.isNullOrEmpty()
        val fragment = searchFragment
        if (isLogin.not()) {
            val favoriteId = item.favoriteId
            // A non-null favoriteId means the item is already a favorite, so the tap removes it.
            // Otherwise the tap saves it.
            if (favoriteId != null) {
                fragment.favoritesViewModel.deleteFavorite(favoriteId)
            } else {
                fragment.favoritesViewModel.addSearchItemToFavorites(item)
            }
        } else {
            fragment.showLoginRequiredDialog()
        }
    }
}
