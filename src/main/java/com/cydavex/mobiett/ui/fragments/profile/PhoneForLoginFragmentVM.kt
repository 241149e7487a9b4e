package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

import app.api.IettApiService as ApiService
import base.GetUserDeviceCoroutine
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.utils.BusSearchStore

class PhoneForLoginFragmentVM constructor(
    val api: ApiService
) : BaseViewModel() {


    val userInfoResult = MutableLiveData<UserInfoList>()
    val validationCode = MutableLiveData<String>()
    val userInfoByPhone = MutableLiveData<UserInfoList>()
    val userDeviceResult = MutableLiveData<UserDeviceList>()
    val userDeviceList = MutableLiveData<UserDeviceList>()
    val appConfig = BusSearchStore.appConfig
    var userId: String = ""


    val smsResult = MutableLiveData<SMSResponse>()
    val userInfoByUserId = MutableLiveData<UserInfoList>()
    val extraResult = MutableLiveData<Any>()


    fun getUserDeviceService(userId: String) {
        try {
            sendRequest(
                userDeviceResult,
                isProgressActive = false,
                request = GetUserDeviceCoroutine(this, userId, null)
            )
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}
