/*
 * Shared state for the phone form: the fragment observes userInfo to decide whether to send an
 * SMS, stores the generated code in phoneValidationCode, and navigates when smsResult changes.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import livedata.LiveEvent as ObservableResult
import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

/**
 * This ViewModel keeps requests made by [ProfilePhoneFormFragment] and updates [ObservableResult]s
 * which will be subscribed by fragment.
 * [BaseViewModel.sendRequest] method will be used to call API requests and check result.
 *
 */
class ProfilePhoneFormFragmentVM(val api: IettApiService) : BaseViewModel() {
    val userInfo: ObservableResult<UserInfoList> = ObservableResult()
    /**
     * Written by the fragment just before the SMS request is sent.
     */
    val phoneValidationCode =  MutableLiveData<String>()
    val smsResult: MutableLiveData<SMSResponse?> = MutableLiveData()
}
