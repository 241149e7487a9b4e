/*
 * A suspend function object, built with the user id, that sends one "update" request on
 * "userdevice" through the view model's api each time it is invoked.
 */
package app.ui.profile

import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceListItem
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM
import device.DeviceInfo

/** After the phone change: this device is the user's signed-in device, with its push token. */
class SaveUserDeviceCoroutine(
    private val viewModel: ProfileSMSCodeFormFragmentVM,
    private val userId: String
) : suspend () -> UserDeviceList {
    /**
     * The first item sets islogged to 1 together with this device's deviceid; the second names the
     * user by the userId given at construction. Fields that are not named keep their constructor
     * defaults.
     */
    override suspend fun invoke(): UserDeviceList =
        viewModel.api.updateUserDevice(
            UpdateUserDeviceRequest(
                UpdateUserDeviceRequestQuery(
                    "update",
                    UserDeviceListItem(islogged = 1, pushtoken = viewModel.phoneNumber, deviceid = DeviceInfo.deviceId),
                    UserDeviceListItem(userid = userId),
                    "userdevice"
                )
            )
        )
}
