/*
 * Builds a full profile update for the user table and runs it through the profile form view
 * model's api, returning the raw response. All new values go into userData, while the row is
 * selected by userId alone.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM

class ProfileFormUpdateUserCoroutine(
    private val viewModel: ProfileFormFragmentVM,
    private val birthDate: String,
    private val districtId: String,
    private val email: String,
    private val gender: String,
    private val phone: String,
    private val firstName: String,
    private val surname: String,
    private val userId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Every constructor value is copied into the request, with phone going to gsmno and
        // districtId to districtid. This lets the phone number change here, unlike
        // PhoneLoginUpdateUserCoroutine, which uses gsmno as its match.
        val updateUserRequest = UpdateUserRequest(
            queryUserUpdate = UpdateUserRequestQuery(
                method = "update",
                userData = UserInfoItem(
                    name = firstName,
                    surname = surname,
                    birthdate = birthDate,
                    gender = gender,
                    gsmno = phone,
                    email = email,
                    districtid = districtId
                ),
                where = UserInfoItem(
                    userid = userId
                ),
                table = "user"
            )
        )
        return viewModel.api.updateUser(updateUserRequest)

    }
}
