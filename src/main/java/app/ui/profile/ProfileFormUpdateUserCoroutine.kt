package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragmentVM

class ProfileFormUpdateUserCoroutine(
    private val viewModel: ProfileFormFragmentVM,
    private val firstName: String,
    private val identityNumber: String,
    private val birthDate: String,
    private val gender: String,
    private val phone: String,
    private val email: String,
    private val address: String,
    private val cityCode: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val updateUserRequest = UpdateUserRequest(
            updateUserRequestData = UpdateUserRequestQuery(
                update = "update",
                query = UserInfoItem(
                    firstName = firstName,
                    identityNumber = identityNumber,
                    birthDate = birthDate,
                    gender = gender,
                    phone = phone,
                    mail = email,
                    address = address
                ),
                newitem = UserInfoItem(
                    cityCode = cityCode
                ),
                dataSourceName = "user"
            )
        )
        return viewModel.api.updateUser(updateUserRequest)

    }
}
