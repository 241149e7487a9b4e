/*
 * Callback for the token refresh: a null response is ignored, and otherwise the access token is
 * stored through NotificationStore.
 */
package favorites

import app.utils.NotificationStore
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment

/** Keeps the app token that the favorites screen requested when the stored one had expired. */
class AuthResultHandler(private val fragment: FavoritesFragment) : (AuthResponse?) -> Unit {
    override fun invoke(response: AuthResponse?) {
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached.
        response?.let { NotificationStore.saveAccessToken(fragment.requireContext(), it.access_token) }
    }
}
