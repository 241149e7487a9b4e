/*
 * Answers ISessionProvider binder calls by delegating to the wrapped SessionProvider. Code 1
 * creates a session from a string read from the parcel and returns its wrapper, 2 returns
 * isAvailable as an int, 3 returns providerName and 4 returns a fixed int. Any other code returns
 * false and writes nothing.
 */
package castsession;

import android.os.Parcel;

import dynamic.IObjectWrapper;
import smsretriever.SmsRetrieverStub;

import com.google.android.gms.internal.cast.h_2;

public final class SessionProviderStub extends SmsRetrieverStub {
    public final SessionProvider provider;

    public SessionProviderStub(SessionProvider sessionProvider) {
        super("com.google.android.gms.cast.framework.ISessionProvider", 2);
        this.provider = sessionProvider;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean result = true;
        SessionProvider provider = this.provider;
        switch(code) {
            case 1:
                Session session = provider.createSession(data.readString());
                // A null session from createSession is sent back as a null wrapper rather than
                // causing a failure.
                IObjectWrapper wrapper = session == null ? null : session.asWrapper();
                reply.writeNoException();
                h_2.d(reply, wrapper);
                break;
            case 2:
                // The boolean is sent as 1 or 0.
                int isAvailable = provider.isAvailable() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(isAvailable);
                break;
            case 3:
                String providerName = provider.providerName;
                reply.writeNoException();
                reply.writeString(providerName);
                break;
            case 4:
                reply.writeNoException();
                reply.writeInt(12451000);
                break;
            default:
                result = false;
        }
        return result;
    }
}
