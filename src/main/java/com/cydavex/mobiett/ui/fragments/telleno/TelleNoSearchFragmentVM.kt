package com.cydavex.mobiett.ui.fragments.telleno

import androidx.lifecycle.MutableLiveData

import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.telleNo.HowCanGoSearchResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

/**
 * Holds the search screen state as LiveData, so observers get the latest user info and search
 * result after configuration changes.
 */
class TelleNoSearchFragmentVM(private val api: IettApiService) : BaseViewModel() {
    val userInfoList = MutableLiveData<UserInfoList>()
    val searchResult = MutableLiveData<HowCanGoSearchResponse>()
}
