/*
 * Looks up a user through the view model's api. The request is built from a UserInfoItem in which
 * only one field is filled.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragmentVM

/**
 * UserInfoItem takes nineteen positional arguments here, and appConfig is the eleventh. Adding or
 * reordering a constructor parameter would silently move appConfig into a different field.
 */
suspend fun istanbulKartUserInfoCoroutine(
    viewModel: ProfileIstanbulKartFormFragmentVM,
    appConfig: String
) = viewModel.api.getUserInfo(
    GetUserInfoRequest(
        GetUserInfoRequestQuery(
            "user", UserInfoItem(
                null, null, null, null, null, null, null, null, null, null,
                appConfig,
                null, null, null, null, null, null, null,
                // the last field is sent as an explicit null
                null
            )
        )
    )
)
