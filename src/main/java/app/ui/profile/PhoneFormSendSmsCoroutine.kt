/*
 * Builds an SMS request that carries a one-time verification code to a single recipient and sends
 * it through the view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.ecraApi.smsService.Recepient
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequest
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestArg
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestData
import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragmentVM

class PhoneFormSendSmsCoroutine(
    private val viewModel: ProfilePhoneFormFragmentVM,
    private val phoneNumber: String,
    private val verificationCode: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {

        // The message is fixed text with verificationCode inserted in the middle, so the code
        // string is sent exactly as passed. The recipient list holds only phoneNumber, and the
        // alias and method are fixed strings.
        val smsRequest = SMSRequest(
            alias = "smsPG",
            data = SMSRequestData(
                arg = SMSRequestArg(
                    message = "OtobüsümNerede? uygulamasi icin tek kullanimlik sifreniz "
                            + verificationCode + ". Operator kodu: ",
                    password = "SMS_SENDER_PLACEHOLDER",
                    recepients = listOf(
                        Recepient(
                            string = phoneNumber
                        )
                    ),
                    username = "SMS_ACCOUNT_PLACEHOLDER"
                ),
                method = "SmsInsert_1_N"
            )
        )
        // The api result is returned as Any?, so the caller decides how to type it.
        return viewModel.api.sendSms(smsRequest)
    }
}
