package app.busline

import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM

/**
 * Asks the API for the user's record, sending the given phone number inside a "user" query. The response
 * comes back untyped as Any.
 */
suspend fun userInfoFetchCoroutine(viewModel: BuslinesAndBusStopSearchVM, tokenKey: String): Any =
  viewModel.api.getUserInfo(
    GetUserInfoRequest(GetUserInfoRequestQuery("user", UserInfoItem(gsmno = tokenKey)))
  )
