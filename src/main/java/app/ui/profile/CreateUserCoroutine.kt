package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.createUser.CreateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.createUser.CreateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

internal suspend fun PhoneForLoginFragmentVM.createUserCoroutine(phoneNumber: String) =
    api.createUser(
        CreateUserRequest(
            query = CreateUserRequestQuery(
                methodName = "create", params = UserInfoItem(
                    phonenumber = phoneNumber, is_iett_user = 1
                ), dataSource = "user"
            )
        )
    )
