/*
 * Callback for the user info request; it writes the chosen id to AppConfig.userId, which is shared
 * app-wide.
 */
package favorites

import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment
import config.AppConfig

/** Takes the user id of the first entry without a deleted date; an empty list changes nothing. */
class UserInfoHandler(private val fragment: FavoritesFragment) : (UserInfoList?) -> Unit {
    override fun invoke(users: UserInfoList?) {
        // For entries [deleted, live], the second entry's id is taken; a null list is ignored as
        // well.
        users?.firstOrNull { it.deleteddate == null }?.let { AppConfig.userId = it.userid }
    }
}
