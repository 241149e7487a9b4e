package app.settings

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM

/**
 * Requests the users with one phone number from the "user" table.
 */
internal class GetUserInfoCoroutine(
  private val viewModel: DeleteAccountFormFragmentVM,
  private val phoneNumber: String
) {

  suspend operator fun invoke(): Any? {
    // Only the phone number is set; the other fields keep their defaults.
    val data = UserInfoItem(gsmno = phoneNumber)
    val query = GetUserInfoRequestQuery("user", data)
    val request = GetUserInfoRequest(query)
    // The result is returned as Any?, so callers must check its type.
    return viewModel.api.getUserInfo(request)
  }
}
