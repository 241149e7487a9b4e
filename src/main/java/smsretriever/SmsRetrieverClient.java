/*
 * Configures a Play services client for the SMS retriever API. It supplies the bind action, the
 * interface descriptor, the feature list and the minimum service version, and it turns the bound
 * IBinder into an interface object. Construction passes the fixed value 126 to the base client
 * along with the caller's settings and callbacks.
 */
package smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ClientConfig;
import common.ServiceClient;
import features.ApiFeature;
import remote.ConnectedCallback;
import remote.FailedListener;

public final class SmsRetrieverClient extends ServiceClient {
    public SmsRetrieverClient(Context context, Looper looper, ClientConfig clientConfig, ConnectedCallback connectedCallback, FailedListener failedListener) {
        super(context, looper, 126, clientConfig, connectedCallback, failedListener);
    }
    @Override 
    public final String getServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
    @Override 
    public final boolean requiresGooglePlayServices() {
        return true;
    }
    @Override 
    public final ApiFeature[] getApiFeatures() {
        return SmsFeatures.FEATURES;
    }
    @Override 
    public final int getMinApkVersion() {
        return 12451000;
    }
    @Override 
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null. A local object that is already a SmsRetrieverProxy is reused
        // as is; any other binder is wrapped in a new proxy.
        SmsRetrieverProxy smsRetrieverProxy = null;
        if (iBinder == null)
            return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverProxy)
            smsRetrieverProxy = (SmsRetrieverProxy) queryLocalInterface;
        if (smsRetrieverProxy == null)
            return new SmsRetrieverProxy(iBinder);
        return smsRetrieverProxy;
    }
    @Override 
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }
}
