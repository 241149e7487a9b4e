package app.settings

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM

/**
 * Requests user info for one user id from the "user" table.
 */
internal class GetUserInfoCoroutine(
  private val viewModel: DeleteAccountFormFragmentVM,
  private val userId: String
) {

  suspend operator fun invoke(): Any? {
    // Only userId is set; the other fields keep their defaults.
    val data = UserInfoItem(userId = userId)
    val query = GetUserInfoRequestQuery("user", data)
    val request = GetUserInfoRequest(query)
    // The result is returned as Any?, so callers must check its type.
    return viewModel.api.getUserInfo(request)
  }
}
