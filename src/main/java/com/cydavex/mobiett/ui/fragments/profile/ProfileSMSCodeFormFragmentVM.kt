package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import livedata.LiveEvent as ObservableResult

/**
 * Holds the user lookup for the SMS code form; results arrive through userInfoLiveData.
 */
class ProfileSMSCodeFormFragmentVM(val api: IettApiService) : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfoList>()
    val userDeviceLiveData = MutableLiveData<UserDeviceList>()
    val userInfoEvent = ObservableResult<UserInfoList>()
    /**
     * Written by the fragment with the messaging token once that task succeeds, despite the name.
     */
    var phoneNumber: String? = null

    fun fetchUserInfo(phone: String) {
        sendRequest(userInfoLiveData, false) { api.getUserInfo(phone) }
    }

}
