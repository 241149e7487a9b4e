/*
 * Keeps the task holder that SmsResultStub completes when the remote result arrives.
 */
package smsretriever;

import app.sync.InAppUpdateManager;

public final class SmsResultCallback extends SmsResultStub {
    public final InAppUpdateManager callback;
    public SmsResultCallback(InAppUpdateManager SmsConsentSessionTask2) {
        this.callback = SmsConsentSessionTask2;
    }
}
