/*
 * Loads and clears the profile of the user identified by a phone number. getUserInfo wraps a
 * UserInfoItem that carries only gsmno in a "user" query and passes the call to
 * BaseViewModel.sendRequest with userInfoLiveData as its target. ProfileFragment observes that
 * LiveData to fill its fields. clearUserInfo drops the session, the user id and the stored info,
 * and getUserProfile repeats the lookup with the stored number.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.BusSearchStore
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import android.content.Context
import app.utils.NotificationStore
import config.AppConfig
import session.SessionCache

class ProfileFragmentVM(val api: IettApiService) : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfoList>()
    /**
     * When this holds a non-empty list, ProfileFragment calls getUserInfo again, and nothing in
     * this class sets it.
     */
    val userInfoUpdates = MutableLiveData<UserInfoList>()
    val userDeviceLiveData = MutableLiveData<UserDeviceList>()
    val notificationSettingsLiveData = MutableLiveData<List<NotificationSettingDeviceResponse>>()

    val configValue: String = BusSearchStore.busSearchWorkManagerDelay

    fun getUserInfo(phoneNumber: String) {
        try {
            // The request's result goes into userInfoLiveData; the meaning of the true flag lies
            // in sendRequest.
            sendRequest(userInfoLiveData, true) {
                api.getUserInfo(GetUserInfoRequest(GetUserInfoRequestQuery("user", UserInfoItem(gsmno = phoneNumber))))
            }
        } catch (e: Exception) {
            // Only exceptions thrown out of the sendRequest call itself reach here, and they are
            // recorded rather than rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** Forgets the signed-in user: the session, the user id and what saveUserInfo stored. */
    fun clearUserInfo(context: Context) {
        SessionCache.current = null
        AppConfig.userId = null
        NotificationStore.saveUserInfo(context, "", "", false, "")
    }

    /** Looks the stored phone number's user up again, into userInfoLiveData; none when signed out. */
    fun getUserProfile() {
        val phoneNumber = NotificationStore.getString(myAppHelper.context, "phone_number", "")
        if (!phoneNumber.isNullOrEmpty()) getUserInfo(phoneNumber)
    }
}
