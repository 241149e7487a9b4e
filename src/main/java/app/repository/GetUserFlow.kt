/*
 * Looks up one user's record by phone-number field through the user info API. It returns a cold
 * flow, so nothing is sent until it is collected, and each collection repeats the request.
 * Collectors see Loading, then either Success with the returned UserInfoList or Failure with the
 * exception.
 */
package app.repository

import state.SearchState
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
  **************************************************
 |                Get User                          |
  **************************************************
*/
fun UserInfoRepository.getUser(
    userName: String?
): Flow<SearchState<UserInfoList>> = flow {

    // userName is passed on unchanged, so a null argument leaves gsmno null in the filter item.
    val requestedUserName = userName

    try {
        emit(SearchState.Loading())

        // Queries the user table, with a UserInfoItem whose only set field is gsmno acting as the
        // where filter.
        val response = api.getUserInfo(
            GetUserInfoRequest(
                queryGetUserInfo = GetUserInfoRequestQuery(
                    table = "user",
                    where = UserInfoItem(
                        gsmno = requestedUserName
                    )
                )
            )
        )
        emit(SearchState.Success(response))
    } catch (e: Exception) {
        // Any Exception from the call is emitted as Failure rather than thrown to the collector.
        emit(SearchState.Failure(e))
    }
}
