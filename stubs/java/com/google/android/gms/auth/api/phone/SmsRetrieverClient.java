// Stand-in for Google Play services SMS retriever / user consent: SmsRetrieverClient. Starting a
// wait succeeds at once; the SMS_RETRIEVED_ACTION broadcast that would follow is left to the run.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient(Context context) {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }

    /**
     * The sender number is ignored here; the library only offers messages from that sender.
     */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
