/*
 * Registers a new user record keyed by phone number. It wraps the number in a "create" query on
 * the "user" table and sends it through the phone login view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.createUser.CreateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.createUser.CreateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

/**
 * Only gsmno and usertypeid, always 1, are set on the new UserInfoItem, and the call's result is
 * returned unchanged.
 */
internal suspend fun PhoneForLoginFragmentVM.createUserCoroutine(phoneNumber: String) =
    api.createUser(
        CreateUserRequest(
            queryCreateUser = CreateUserRequestQuery(
                method = "create", userData = UserInfoItem(
                    gsmno = phoneNumber, usertypeid = 1
                ), table = "user"
            )
        )
    )
