/*
 * Asks the bus-line detail fragment's favorites view model to load favorites when a user-info
 * response holds active entries.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment

class FavoriteItemsHandler(private val fragment: BuslineDetailFragment) : Function1<UserInfoList?, Unit> {
    override fun invoke(response: UserInfoList?) {
        if (!response.isNullOrEmpty()) {
            // Entries with a deleteddate are ignored, so a null or empty response, or one where
            // every entry is deleted, fetches nothing.
            val activeFavorites = response.filter { it.deleteddate == null }
            if (activeFavorites.isNotEmpty()) {
                fragment.favoritesViewModelLazy.getFavorites()
            }
        }
    }
}
