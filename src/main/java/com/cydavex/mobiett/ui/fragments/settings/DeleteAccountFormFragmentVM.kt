/*
 * Backs the deletion form: it requests the user's records, generates a local six-digit code and
 * sends an SMS, and submits the deletion, each through the base class's sendRequest into the
 * LiveData that the form observes.
 */
package com.cydavex.mobiett.ui.fragments.settings

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import java.security.SecureRandom
import java.util.Calendar
import kotlin.random.asKotlinRandom
import app.api.IettApiService
import livedata.LiveEvent as ObservableResult
import app.settings.DeleteAccountCoroutine
import app.settings.GetUserInfoCoroutine
import app.settings.SendSmsCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DeleteAccountFormFragmentVM(
    val api: IettApiService
) : BaseViewModel() {

    val smsResponse = MutableLiveData<SMSResponse>()
    val userInfo = MutableLiveData<UserInfoList>()
    val userInfoEvent = ObservableResult<UserInfoList>()
    val notificationSettings = MutableLiveData<List<NotificationSettingDeviceResponse>>()
    /**
     * Set by sendSms and read by the form's confirm handler; it is null until sendSms runs.
     */
    var otpCode: String? = null

    fun getUserInfo(phoneNumber: String) {
        try {
            sendRequest(userInfoEvent, showLoading = false) {
                // The cast throws ClassCastException if the call returns any other type.
                GetUserInfoCoroutine(this, phoneNumber)() as UserInfoList
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendSms(phoneNumber: String) {
        try {
            // nextInt excludes its upper bound, so the code falls between 100000 and 999998 and
            // always has six digits.
            otpCode = SecureRandom().asKotlinRandom().nextInt(100000, 999999).toString()
            sendRequest(smsResponse, showLoading = true) {
                SendSmsCoroutine(this, phoneNumber)() as SMSResponse
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendRequestDelete(userId: String) {
        // The deletion date sent is the current time in epoch milliseconds, as a decimal string.
        val deleteDate = Calendar.getInstance().timeInMillis.toString()
        sendRequest(userInfo, showLoading = true) {
            DeleteAccountCoroutine(this, deleteDate, userId)() as UserInfoList
        }
    }
}
