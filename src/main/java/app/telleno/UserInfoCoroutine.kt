package app.telleno

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragmentVM

/**
 * Asks for the profile of one user id, with the query type "user".
 */
private suspend fun TelleNoSearchFragmentVM.fetchUserInfo(
    userId: String
) = api.getUserInfo(
    GetUserInfoRequest(GetUserInfoRequestQuery(
        type = "user",
        UserInfoItem(userId = userId)
    )
    ))
