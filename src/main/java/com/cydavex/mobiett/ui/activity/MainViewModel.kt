/*
 * Holds the user-info LiveData that MainActivity passes to sendRequest and then observes to store
 * the active user id.
 */
package com.cydavex.mobiett.ui.activity

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import app.notify.ResourceStringProvider

class MainViewModel(appHelper: ResourceStringProvider, val api: IettApiService) :
        BaseViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfoList>()

}
