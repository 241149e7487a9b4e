/*
 * Holds one LiveData per server call made on the phone-login screen. Each method runs a coroutine
 * transaction through the base class's sendRequest and posts the result into its LiveData for the
 * fragment to observe. postUserInfo feeds userInfoResult. phoneUpdateUser feeds userInfoByPhone,
 * which leads to getUserDeviceService and userDeviceList. insertNewUserByPhone feeds
 * userInfoByUserId. The fragment writes validationCode and smsResult itself.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

import app.api.IettApiService as ApiService
import app.ui.profile.phoneGetUserDeviceCoroutine
import app.ui.profile.phoneGetUserInfoCoroutine
import app.ui.profile.PhoneLoginUpdateUserCoroutine
import app.ui.profile.createUserCoroutine
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
    /**
     * Starts empty, and nothing in this class assigns it; the fragment uses it when a user has no
     * devices.
     */
    var userId: String = ""


    val smsResult = MutableLiveData<SMSResponse>()
    val userInfoByUserId = MutableLiveData<UserInfoList>()
    val extraResult = MutableLiveData<Any>()


    /**
     * Runs without the loading indicator, since it follows a call that has already shown one.
     */
    fun getUserDeviceService(userId: String) {
        try {
            sendRequest(
                userDeviceList,
                showLoading = false,
                transaction = { phoneGetUserDeviceCoroutine(this, userId, null) }
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** The users with this phone number, into userInfoResult. */
    fun postUserInfo(phoneNumber: String) {
        sendRequest(userInfoResult, showLoading = true) { phoneGetUserInfoCoroutine(this, phoneNumber) }
    }

    /** Records the accepted privacy policy on the user with this number, into userInfoByPhone. */
    fun phoneUpdateUser(phoneNumber: String) {
        sendRequest(userInfoByPhone, showLoading = true) {
            // The transaction result is cast to UserInfoList, so any other type throws
            // ClassCastException inside the request.
            PhoneLoginUpdateUserCoroutine(this, phoneNumber).invoke() as UserInfoList
        }
    }

    /** Creates a user with this number, into userInfoByUserId. */
    fun insertNewUserByPhone(phoneNumber: String, userInfoList: UserInfoList) {
        sendRequest(userInfoByUserId, showLoading = true) { createUserCoroutine(phoneNumber) }
    }
}
