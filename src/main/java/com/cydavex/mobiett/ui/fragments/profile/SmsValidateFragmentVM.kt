package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserResponse
import com.cydavex.mobiett.models.ecraApi.smsService.Recepient
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequest
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestArg
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestData
import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.networkModels.response.announcement_and_notification.NotificationListResponseItem
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/*Creating Sms request and get response[smsResponse]*/
class SmsValidateFragmentVM(private val api: IettApiService) : BaseViewModel() {
    val smsResponse = MutableLiveData<SMSResponse>()
    val otpCode = MutableLiveData<String>()

    //ECRA
    val userDevices = MutableLiveData<UserDeviceList>()
    val userNotificationSettings = MutableLiveData<NotificationSettingUserResponse>()
    val deviceNotificationSettings = MutableLiveData<NotificationSettingDeviceResponse>()
    val notificationItem = MutableLiveData<NotificationListResponseItem>()
    val userInfo = MutableLiveData<UserInfoList>()

    fun registerNumber(number: String) {

        // A fixed code is used for this number
        val otpCode = if(number == "9999999999") "999999" else ((100000..999999).random(SecureRandom().asKotlinRandom())).toString()
        this.otpCode.value = otpCode
        try {
            sendRequest(smsResponse, true) {
                val recepients = listOf(Recepient(phone = number))

                val requestArg =
                    SMSRequestArg(
                        message = "OtobüsümNerede? uygulamasi icin tek kullanimlik sifreniz $otpCode. Operator kodu: ",
                        source = "examplevpnOTP1",
                        recipients = recepients,
                        agent = "examplevpnotp"
                    )

                val requestData = SMSRequestData(requestArg, callerName = "SmsInsert_1_N")
                api.sendSms(request = SMSRequest(method = "smsPG", data = requestData))
            }
        } catch (e: Exception) {
            CrashReporter.instance.recordException(e)
        }
    }
}
