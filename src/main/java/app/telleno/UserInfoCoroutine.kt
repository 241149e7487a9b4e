package app.telleno

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragmentVM

/**
 * Asks for the profile of the user with this phone number, from the table "user".
 */
internal suspend fun TelleNoSearchFragmentVM.fetchUserInfo(
    userId: String
) = api.getUserInfo(
    GetUserInfoRequest(GetUserInfoRequestQuery(
        table = "user",
        UserInfoItem(gsmno = userId)
    )
    ))

/** The request as the lambda that sendRequest runs. */
fun UserInfoCoroutine(vm: TelleNoSearchFragmentVM, userId: String, completion: Any?): suspend () -> com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList = { vm.fetchUserInfo(userId) }
