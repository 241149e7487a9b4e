/*
 * Sends a one-time code by SMS to a single phone number through the view model's api.
 */
package app.ui.profile

import com.cydavex.mobiett.models.ecraApi.smsService.Recepient
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequest
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestArg
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestData
import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragmentVM

/**
 * The function neither generates nor stores the code; it only interpolates the caller's code into
 * the message text. phone is wrapped in a one-element recipient list, so each call reaches exactly
 * one number.
 */
suspend fun phoneRegisterNumberCoroutine(
    viewModel: PhoneForLoginFragmentVM,
    phone: String,
    code: String
) = viewModel.api.sendSms(
    SMSRequest(
        "smsPG",
        SMSRequestData(
            SMSRequestArg(
                "Otob\u00fcs\u00fcmNerede? uygulamasi icin tek kullanimlik sifreniz $code. Operator kodu: ",
                "SMS_CLIENT_PLACEHOLDER",
                listOf(Recepient(phone)),
                "SMS_ACCOUNT_PLACEHOLDER"
            ), "SmsInsert_1_N"
        )
    )
)
