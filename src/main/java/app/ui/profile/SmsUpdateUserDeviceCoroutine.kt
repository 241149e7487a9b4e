/*
 * Updates a user-device record through the view model's api and returns the result unchanged.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragmentVM

/**
 * The query carries two UserDeviceListItem objects whose order matters. The first sets islogged to
 * 1, pushtoken from appConfig and deviceid from deviceId. The second carries only userid, taken
 * from appId. Parameter names do not match the fields they fill.
 */
suspend fun smsUpdateUserDeviceCoroutine(
    viewModel: SmsValidateFragmentVM,
    appId: String,
    deviceId: String,
    appConfig: String
) = viewModel.api.updateUserDevice(
    UpdateUserDeviceRequest(
        UpdateUserDeviceRequestQuery(
            "update",
            UserDeviceListItem(
                islogged = 1,
                pushtoken = appConfig,
                deviceid = deviceId
            ),
            UserDeviceListItem(
                userid = appId
            ),
            "userdevice"
        )
    )
)
