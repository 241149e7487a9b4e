/*
 * Sends a one-time code by SMS to a single phone number: the recipient list and message go into an
 * argument, that into a data block with a method name, then into a request sent through the view
 * model's api.
 */
package app.settings

import com.cydavex.mobiett.models.ecraApi.smsService.Recepient
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequest
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestArg
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequestData
import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragmentVM

internal class SendSmsCoroutine(
  private val viewModel: DeleteAccountFormFragmentVM,
  private val phoneNumber: String
) {

  suspend operator fun invoke(): Any? {
    val recepients = listOf(Recepient(phoneNumber))
    // The code is read from viewModel.otpCode when invoke runs, so it must be set before this is
    // called.
    val arg = SMSRequestArg(
      message = "OtobüsümNerede? uygulaması için tek kullanımlık şifreniz ${viewModel.otpCode}. Operator kodu: ",
      password = "exampleOTP1",
      recepients = recepients,
      username = "exampleotp"
    )
    val data = SMSRequestData(
      arg = arg,
      method = "SmsInsert_1_N"
    )
    val smsRequest = SMSRequest(alias = "smsPG", data = data)
    return viewModel.api.sendSms(smsRequest)
  }
}
