package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM

/**
 * Fetches the user info for the given user.
 */
internal suspend fun BusStopUserInfoFetch(vm: BusStopDetailVM, userId: String) =
    vm.api.getUserInfo(
        GetUserInfoRequest(
            GetUserInfoRequestQuery(
                table = "user",
                where = UserInfoItem(userid = userId)
            )
        )
    )
