package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM

/** The phone change: the user's phone number (their name to sign in with) becomes the checked one. */
class SaveUserInfoCoroutine(
    private val viewModel: ProfileSMSCodeFormFragmentVM,
    private val userName: String,
    private val userId: String
) : suspend () -> UserInfoList {
    override suspend fun invoke(): UserInfoList =
        viewModel.api.updateUser(
            UpdateUserRequest(
                UpdateUserRequestQuery("update", UserInfoItem(gsmno = userName), UserInfoItem(userid = userId), "user")
            )
        )
}
