/*
 * Looks up the user whose gsmno equals the given phone number. It sends a query on the "user"
 * table through the SMS validation view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM

/**
 * The where clause is a UserInfoItem with only gsmno set, and the api result is returned as is.
 */
internal suspend fun SmsValidateFragmentVM.getUserInfoCoroutine(phoneNumber: String) =
    api.getUserInfo(
        GetUserInfoRequest(
            queryGetUserInfo = GetUserInfoRequestQuery(
                table = "user", where = UserInfoItem(gsmno = phoneNumber)
            )
        )
    )
