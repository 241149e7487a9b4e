package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponse
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

import app.api.IettApiService as ApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class ProfileFormFragmentVM (
    val api: ApiService
) : BaseViewModel() {


    val userInfoResult = MutableLiveData<UserInfoList>()

    val districts = MutableLiveData<HelperGetDistrictBasicResponse>()

    val userInfoUpdate = MutableLiveData<UserInfoList>()

    fun getUserInfo(userId: String?) {
        startProgress()
        try {
            sendRequest(userInfoResult, isProgressActive = false, request = {
                api.getUserInfo(request = GetUserInfoRequest(GetUserInfoRequestQuery("user", UserInfoItem(userid = userId))))
            })
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }

    }

}
