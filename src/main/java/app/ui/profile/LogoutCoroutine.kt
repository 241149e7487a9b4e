/*
 * A suspend function object, usable wherever a suspend () -> UserDeviceList is expected; each call
 * sends one update request through the view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileFragmentVM
import device.DeviceInfo

/** Sign-out: marks this device as no longer signed in. */
class LogoutCoroutine(private val viewModel: ProfileFragmentVM) : suspend () -> UserDeviceList {
    /**
     * An "update" on "userdevice": the first item sets only islogged and the second only deviceid,
     * and named arguments leave every other field at its default.
     */
    override suspend fun invoke(): UserDeviceList =
        viewModel.api.updateUserDevice(
            UpdateUserDeviceRequest(
                UpdateUserDeviceRequestQuery(
                    "update",
                    UserDeviceListItem(islogged = 0),
                    UserDeviceListItem(deviceid = DeviceInfo.deviceId),
                    "userdevice"
                )
            )
        )
}
