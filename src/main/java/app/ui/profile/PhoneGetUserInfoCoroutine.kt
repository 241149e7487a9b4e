/*
 * Requests user information matched by phone number.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

/**
 * appConfig is set as gsmno through a named argument. All other UserInfoItem fields keep their
 * constructor defaults, so no other value is sent.
 */
suspend fun phoneGetUserInfoCoroutine(viewModel: PhoneForLoginFragmentVM, appConfig: String) =
    viewModel.api.getUserInfo(
        GetUserInfoRequest(
            GetUserInfoRequestQuery(
                "user", UserInfoItem(
                    gsmno = appConfig
                )
            )
        )
    )
