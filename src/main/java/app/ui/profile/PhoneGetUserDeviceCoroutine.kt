/*
 * Queries user-device records through the view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice.GetUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice.GetUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

/**
 * deviceId fills userid and appConfig fills deviceid. Because appConfig is nullable, a null is
 * placed in the item as is instead of being rejected.
 */
suspend fun phoneGetUserDeviceCoroutine(
    viewModel: PhoneForLoginFragmentVM,
    deviceId: String,
    appConfig: String?
) = viewModel.api.getUserDevice(
    GetUserDeviceRequest(
        GetUserDeviceRequestQuery(
            "userdevice",
            UserDeviceListItem(userid = deviceId, deviceid = appConfig)
        )
    )
)
