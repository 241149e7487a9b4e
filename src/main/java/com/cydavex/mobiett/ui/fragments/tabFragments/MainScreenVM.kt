/*
 * Holds the home screen's results as observable fields that MainScreenFragment fills through
 * sendRequest calls on api and reads in its observers.
 */
package com.cydavex.mobiett.ui.fragments.tabFragments

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.models.networkModels.response.auth.AuthForImageResponse
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import livedata.LiveEvent as ObservableResult

class MainScreenVM constructor(val api: IettApiService) : BaseViewModel() {
    /**
     * Both auth fields are filled from the same authenticate call: tokenRequest feeds the stored
     * access token and loginRequest feeds AppConfig.loginToken.
     */
    val tokenRequest = ObservableResult<AuthResponse>()
    val loginRequest = ObservableResult<AuthResponse>()
    /**
     * Read by the fragment to set AppConfig.userId and the toolbar name.
     */
    val userInfo = MutableLiveData<UserInfoList>()
    val userDevices = MutableLiveData<UserDeviceList>()
    val announcements = MutableLiveData<AnnouncementResponse>()

    val imageAuth = MutableLiveData<AuthForImageResponse>()
}
