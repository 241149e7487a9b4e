package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.utils.BusSearchStore

/**
 * Holds the profile screen state; observers in the fragment react to each LiveData.
 */
class ProfileFragmentVM(private val api: IettApiService) : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfoList>()
    val userInfoUpdates = MutableLiveData<UserInfoList>()
    val userDeviceLiveData = MutableLiveData<UserDeviceList>()
    val notificationSettingsLiveData = MutableLiveData<List<NotificationSettingDeviceResponse>>()

    val configValue: String = BusSearchStore.busSearchWorkManagerDelay

    /**
     * Results are posted to userInfoLiveData; exceptions thrown while starting the request are
     * recorded instead of crashing the screen.
     */
    fun getUserInfo(phoneNumber: String) {
        try {
            sendRequest(userInfoLiveData, true) {
                api.getUserInfo(phoneNumber)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}
