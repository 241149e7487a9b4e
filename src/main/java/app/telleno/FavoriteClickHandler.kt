/*
 * Toggles a search result's favourite state. Without a login token it shows the login prompt, a
 * result that already carries a favoriteId is deleted, and any other result is added through
 * favoritesVM.
 */
package app.telleno

import com.google.gson.Gson
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteAdditionalData
import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import config.AppConfig

internal class FavoriteClickHandler(
    private val fragment: TelleNoSearchFragment
) : (SearchItem, Int) -> Unit {
    override fun invoke(result: SearchItem, pos: Int) {
        if (AppConfig.loginToken.isNullOrEmpty())
            TelleNoSearchFragment.showUnloginDialog(fragment)
        else
            result.favoriteId.let { favId ->
                if (favId != null)
                    fragment.favoritesVM.deleteFavorite(favId)
                else {
                    var addType = "stop"
                    var data: FavoriteAdditionalData?
                    var value: String? = null
                    // Results whose routeType is "poi" are saved as "poi.street", with district
                    // and stopId serialized to JSON as extra data; all others are saved as "stop"
                    // with no data.
                    if (result.routeType == "poi") {
                        addType = "poi.street"
                        data = FavoriteAdditionalData(result.district, result.stopId)
                        value = Gson().toJson(data)
                    }
                    // stopId is sent as the value in both cases, and stopName as the name.
                    fragment.favoritesVM.addFavoriteSource(
                        name = result.stopName,
                        type = addType,
                        value = result.stopId,
                        data = value
                    )
                }
            }
    }
}
