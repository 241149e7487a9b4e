/*
 * Holds the Istanbul card form's state. On creation it starts a token request whose response lands
 * in handicappedToken. updateUser sends an update request that writes a card number to the user
 * record matched by phone, and the response is posted to userInfoResult. Both requests go through
 * the base class sendRequest, and any exception thrown by that call is recorded to Crashlytics
 * instead of ending the screen.
 */
package com.cydavex.mobiett.ui.fragments.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.profile.handicappedTokenCoroutine
import livedata.LiveEvent as ObservableResult
import com.cydavex.mobiett.models.networkModels.response.handicappedResponse.HandicappedResponse
import com.cydavex.mobiett.models.networkModels.response.handicappedTokenResponse.HandicappedTokenResponse
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequestQuery
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoItem
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList

/**
 * This ViewModel keeps requests made by [ProfileIstanbulKartFormFragment] and updates [ObservableResult]s
 * which will be subscribed by fragment.
 * [BaseViewModel.sendRequest] method will be used to call API requests and check result.
 *
 * Update process made inside this model updates IstanbulKart number and details.
 *
 */
class ProfileIstanbulKartFormFragmentVM(val api: IettApiService) : BaseViewModel() {
    val userInfo: ObservableResult<UserInfoList> = ObservableResult()
    val userInfoResult = MutableLiveData<UserInfoList>()
    val handicappedResult = MutableLiveData<HandicappedResponse>()
    val handicappedDetails = MutableLiveData<HandicappedResponse>()
    /**
     * Filled by the request started in init, so observers may receive a value soon after the model
     * is created.
     */
    val handicappedToken = MutableLiveData<HandicappedTokenResponse>()

    init {
        try {
            sendRequest(handicappedToken, false) {
                handicappedTokenCoroutine(this@ProfileIstanbulKartFormFragmentVM)
            }
        } catch (ex: Exception) {
            // The exception is logged and reported to Crashlytics, and construction continues even
            // if starting the request fails.
            ex.let {
                Log.v("exceptionHttp:", it.toString())
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun updateUser(phone: String, ık: String) {
        try {
            sendRequest(userInfoResult, false) {
                // The first item carries the new card number; the second identifies the row to
                // change by the user's phone, stored as userid.
                val userInfoQuery = UserInfoItem(istcardno = ık)
                val userInfoFilter = UserInfoItem(userid = phone)
                val request = UpdateUserRequestQuery("update",
                    userInfoQuery,
                    userInfoFilter,
                    "user")
                api.updateUser(UpdateUserRequest(request))
            }
        } catch (e: Exception) {
            // Failures are reported but not surfaced, so userInfoResult simply gets no new value.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
