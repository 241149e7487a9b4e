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

class DeleteAccountFormFragmentVM(
    val api: IettApiService
) : BaseViewModel() {

    val smsResponse = MutableLiveData<SMSResponse>()
    val userInfo = MutableLiveData<UserInfoList>()
    val userInfoEvent = ObservableResult<UserInfoList>()
    val notificationSettings = MutableLiveData<List<NotificationSettingDeviceResponse>>()
    var otpCode: String? = null

    fun getUserInfo(phoneNumber: String) {
        try {
            sendRequest(userInfoEvent, hasLoading = false) {
                api.getUserInfo(phoneNumber)
            }
        } catch (e: Exception) {
            x7.e_2.a().b(e)
        }
    }

    fun sendSms(phoneNumber: String) {
        try {
            // This number always gets the fixed code 999999.
            otpCode = if (phoneNumber == "9999999999") {
                "999999"
            } else {
                SecureRandom().asKotlinRandom().nextInt(100000, 999999).toString()
            }
            sendRequest(smsResponse, hasLoading = true) {
                api.sendSms(phoneNumber, otpCode)
            }
        } catch (e: Exception) {
            x7.e_2.a().b(e)
        }
    }

    fun sendRequestDelete(userId: String) {
        val deleteDate = Calendar.getInstance().timeInMillis.toString()
        sendRequest(userInfo, hasLoading = true) {
            api.deleteUser(deleteDate, userId)
        }
    }
}
