package app.notify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.profile.IntentLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Holds a fragment, a string callback, and an optional result launcher with its pending request,
 * both null until assigned. register() sets up the launcher of the SMS consent screen, whose
 * accepted message goes to the callback; registerSmsReceiver() starts the SMS retriever and listens
 * for its broadcast; unregister() stops listening.
 */
class FragmentLauncher(val fragment: Fragment, val callback: (String) -> Unit) {
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = null
    var pendingRequest: IntentLauncher? = null

    fun register() {
        resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (result.resultCode == Activity.RESULT_OK && message != null) callback(message)
        }
    }

    fun registerSmsReceiver() {
        val context: Context = fragment.requireContext()
        SmsRetriever.getClient(context).startSmsUserConsent(null)
        val receiver = IntentLauncher(IntentLauncherListener(this))
        pendingRequest = receiver
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun unregister() {
        pendingRequest?.let { fragment.context?.unregisterReceiver(it) }
        pendingRequest = null
    }
}
