/*
 * Holds the results of the phone-verification flow as LiveData. It generates a one-time code and
 * sends it by SMS through api.sendSms. Separately, it fetches user info, creates user and device
 * notification settings, and registers the device with its push token. Each call passes a request
 * block and a target LiveData to sendRequest from BaseViewModel, and callers observe those fields.
 * The code is kept in otpCode, so registerNumber must run before anything compares a typed code
 * against it.
 */
package com.cydavex.mobiett.ui.fragments.profile

import androidx.lifecycle.MutableLiveData
import app.api.IettApiService
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import app.ui.profile.getUserInfoCoroutine
import app.ui.profile.smsNotificationSettingsCoroutine
import app.ui.profile.smsUpdateUserDeviceCoroutine
import app.ui.profile.setNotificationSettingCoroutine

/*Creating Sms request and get response[smsResponse]*/
class SmsValidateFragmentVM(val api: IettApiService) : BaseViewModel() {
    /**
     * Receives the SMS service's reply to the request built in registerNumber.
     */
    val smsResponse = MutableLiveData<SMSResponse>()
    /**
     * Holds only the code from the latest registerNumber call, since each call replaces it and
     * only the newest SMS matches.
     */
    val otpCode = MutableLiveData<String>()

    //ECRA
    val userDevices = MutableLiveData<UserDeviceList>()
    val userNotificationSettings = MutableLiveData<NotificationSettingUserResponse>()
    val deviceNotificationSettings = MutableLiveData<NotificationSettingDeviceResponse>()
    val notificationItem = MutableLiveData<NotificationListResponseItem>()
    val userInfo = MutableLiveData<UserInfoList>()

    /** The users with this phone number, into userInfo. */
    fun fetchUserInfo(phoneNumber: String) {
        sendRequest(userInfo, false) { getUserInfoCoroutine(phoneNumber) }
    }

    /** Creates the user's notification settings (all on), into userNotificationSettings. */
    fun fetchUserNotificationSettings(userId: String) {
        sendRequest(userNotificationSettings, false) { smsNotificationSettingsCoroutine(this, userId) }
    }

    /** Creates this device's notification settings (all on), into deviceNotificationSettings. */
    fun fetchDeviceNotificationSettings() {
        sendRequest(deviceNotificationSettings, false) { setNotificationSettingCoroutine() }
    }

    /** Marks this device as the user's signed-in device with its push token. */
    fun updateUserDevice(deviceId: String, userId: String?, pushToken: String) {
        // A null userId is sent as an empty string instead of skipping the request.
        sendRequest(userDevices, false) { smsUpdateUserDeviceCoroutine(this, userId.orEmpty(), deviceId, pushToken) }
    }

    fun registerNumber(number: String) {

        // The range 100000..999999 always gives exactly six digits with no leading zero, drawn
        // from SecureRandom adapted to Kotlin's Random.
        val otpCode = ((100000..999999).random(SecureRandom().asKotlinRandom())).toString()
        this.otpCode.value = otpCode
        try {
            // The code is already stored above, so otpCode is set even when this SMS request
            // fails.
            sendRequest(smsResponse, true) {
                val recepients = listOf(Recepient(string = number))

                // The generated code is embedded in the message text, and the recipient list holds
                // only the given number.
                val requestArg =
                    SMSRequestArg(
                        message = "OtobüsümNerede? uygulamasi icin tek kullanimlik sifreniz $otpCode. Operator kodu: ",
                        password = "examplevpnOTP1",
                        recepients = recepients,
                        username = "examplevpnotp"
                    )

                val requestData = SMSRequestData(requestArg, method = "SmsInsert_1_N")
                api.sendSms(smsServiceRequest = SMSRequest(alias = "smsPG", data = requestData))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
