/*
 * Queries the "user" table through the view model's API, filtered on istcardno equal to the given
 * card number, and returns the call's result. Because the function suspends, it must be called
 * from a coroutine.
 */
package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM

suspend fun getUserInfo(
    viewModel: BuslineDetailVM,
    cartNo: String
) = viewModel.api.getUserInfo(
    GetUserInfoRequest(
        queryGetUserInfo = GetUserInfoRequestQuery(
            table = "user",
            where = UserInfoItem(
                istcardno = cartNo
            )
        )
    )
)
