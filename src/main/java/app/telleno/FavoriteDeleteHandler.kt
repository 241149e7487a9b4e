/*
 * Deletes a search result's favourite when a login token is present and the item has a favoriteId.
 * Without a token it shows the login prompt, and an item without an id changes nothing.
 */
package app.telleno

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment
import config.AppConfig

internal class FavoriteDeleteHandler(
    private val fragment: TelleNoSearchFragment
) : ((SearchItem), Int) -> Unit {
    override fun invoke(item: SearchItem, position: Int) {
        if (AppConfig.loginToken.isNullOrEmpty())
            TelleNoSearchFragment.showUnloginDialog(fragment)
        else item.favoriteId?.let { fragment.favoritesVM.deleteFavorite(it) } ?: fragment.favoritesVM
    }
}
