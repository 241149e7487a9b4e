/*
 * Creates a user-device record through the view model's api and returns the call's result
 * directly.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice.CreateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice.CreateUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

/**
 * The names cross over here. userid is read from viewModel.appConfig, while the parameter named
 * appConfig becomes deviceid. The action "create" and the entity name "userdevice" are passed
 * positionally around the item.
 */
suspend fun phoneCreateUserDeviceCoroutine(viewModel: PhoneForLoginFragmentVM, appConfig: String) =
    viewModel.api.createUserDevice(
        CreateUserDeviceRequest(
            CreateUserDeviceRequestQuery(
                "create",
                UserDeviceListItem(
                    userid = viewModel.appConfig,
                    deviceid = appConfig
                ),
                "userdevice"
            )
        )
    )
