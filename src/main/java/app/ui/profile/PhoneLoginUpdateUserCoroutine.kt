/*
 * Builds an update on the user table that sets privacypolicyversion to 1 for the row whose gsmno
 * matches the given phone number, and runs it through the login view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

class PhoneLoginUpdateUserCoroutine(
    private val viewModel: PhoneForLoginFragmentVM,
    private val phoneNumber: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The arguments are positional: the method, the fields to set, the match condition, then
        // the table name. This is the same order ProfileFormUpdateUserCoroutine passes by name.
        val updateUserRequest = UpdateUserRequest(
            queryUserUpdate = UpdateUserRequestQuery(
                "update",
                UserInfoItem(
                    privacypolicyversion = 1
                ),
                UserInfoItem(
                    gsmno = phoneNumber
                ),
                "user"
            )
        )
        return viewModel.api.updateUser(
            updateUserRequest
        )
    }
}
