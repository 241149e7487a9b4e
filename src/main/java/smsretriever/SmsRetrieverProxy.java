/*
 * Wraps a remote binder for the SMS retriever service and returns it from asBinder; descriptor
 * holds the same interface name that SmsRetrieverClient uses for lookup.
 */
package smsretriever;

import android.os.IBinder;
import android.os.IInterface;

public final class SmsRetrieverProxy implements IInterface {
    public final IBinder remoteBinder;
    public final String descriptor;
    public SmsRetrieverProxy(IBinder iBinder) {
        this.remoteBinder = iBinder;
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }
    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }
}
