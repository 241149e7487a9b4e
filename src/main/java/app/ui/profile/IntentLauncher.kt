/*
 * A BroadcastReceiver for the SMS User Consent flow: each retrieved-SMS broadcast calls exactly
 * one of the two callbacks.
 */
package app.ui.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS retriever's broadcast and hands on the consent intent of a received message;
 * a time-out or failure cancels.
 */
class IntentLauncher(private val callback: ResultCallback) : BroadcastReceiver() {

    interface ResultCallback {
        fun onResult(intent: Intent)
        fun onCancel()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored, and neither callback runs.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        val consent = intent.extras?.get(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
        // A missing or non-Status status, any non-success code such as a timeout, or a missing
        // consent intent all go to onCancel.
        if (status?.statusCode == CommonStatusCodes.SUCCESS && consent != null) callback.onResult(consent)
        else callback.onCancel()
    }
}
