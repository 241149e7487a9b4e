/*
 * Loads a user's profile record for the profile form. getUserInfo wraps the given value as the
 * gsmno of a UserInfoItem inside a "user" query and posts the API answer into userInfoResult. The
 * districts and userInfoUpdate LiveData are not filled by any method in this class.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData

import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponse
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

import app.api.IettApiService as ApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProfileFormFragmentVM (
    val api: ApiService
) : BaseViewModel() {


    val userInfoResult = MutableLiveData<UserInfoList>()

    val districts = MutableLiveData<HelperGetDistrictBasicResponse>()

    val userInfoUpdate = MutableLiveData<UserInfoList>()

    fun getUserInfo(userId: String?) {
        // Raises the loading flag directly before the request, which itself also asks for loading.
        load.setValue(true)
        try {
            // The userId argument is sent as the phone number field gsmno; a null value is passed
            // through unchanged.
            sendRequest(userInfoResult, showLoading = true, transaction = {
                api.getUserInfo(getUserInfoRequest = GetUserInfoRequest(GetUserInfoRequestQuery("user", UserInfoItem(gsmno = userId))))
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

}
