package app.callbacks

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.ui.activity.MainViewModel

/**
 * Requests the user's info through the view model's API.
 */
suspend fun MainViewModel.fetchUserInfo(userId: String): UserInfoList {
    // The request wraps the query type "user" around an item carrying only the phone number.
    val body = GetUserInfoRequest(
        GetUserInfoRequestQuery(
            "user",
            UserInfoItem(
                gsmno = userId
            )
        )
    )
    // The call suspends until the API returns, and its result is passed back as is.
    return api.getUserInfo(body)
}
