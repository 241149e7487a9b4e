/*
 * Builds a user-info lookup keyed by phone number and runs it through the form view model's api,
 * as a suspend block that can be handed to sendRequest.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM

class PhoneFormGetUserInfoCoroutine(
    private val viewModel: ProfilePhoneFormFragmentVM,
    private val phoneNumber: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The query names the user table and a UserInfoItem with only gsmno set, so the match is
        // by phone number alone; the result is returned as Any?.
        return viewModel.api.getUserInfo(
            GetUserInfoRequest(
                GetUserInfoRequestQuery(
                    "user",
                    UserInfoItem(
                        gsmno = phoneNumber
                    )
                )
            )
        )

    }
}
