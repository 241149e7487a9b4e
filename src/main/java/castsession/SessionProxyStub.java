/*
 * Routes ISessionProxy binder calls to the one Session held by SessionProxyImpl. Lifecycle codes
 * 2, 3, 7, 8 and 9 read an extras Bundle and call the matching Session callback, and 4 sets the
 * active flag. These codes share a tail that writes only the no-exception header. Codes 1, 5 and 6
 * write their own result and return early, and unknown codes return false.
 */
package castsession;

import android.os.Bundle;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import smsretriever.SmsRetrieverStub;

import com.google.android.gms.internal.cast.h_2;

public abstract class SessionProxyStub extends SmsRetrieverStub {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy", 2);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean handled;
        switch(code) {
            case 1:
                // Cases that touch the session cast this to SessionProxyImpl, so only that
                // subclass works here; code 1 sends back a wrapper around the session.
                ObjectWrapper sessionWrapper = new ObjectWrapper<>(((SessionProxyImpl)this).session);
                reply.writeNoException();
                h_2.d(reply, sessionWrapper);
                handled = true;
                return handled;
            case 2:
                // h_2.a reads the extras from data using Bundle.CREATOR before the session
                // callback runs.
                Bundle startedExtras = h_2.a(data, Bundle.CREATOR);
                ((SessionProxyImpl)this).session.onSessionStarted(startedExtras);
                break;
            case 3:
                Bundle startingExtras = h_2.a(data, Bundle.CREATOR);
                ((SessionProxyImpl)this).session.onSessionStarting(startingExtras);
                break;
            case 4:
                // A nonzero int means active.
                boolean active = data.readInt() != 0;
                ((SessionProxyImpl)this).session.setActive(active);
                break;
            case 5:
                // The session id is sent back as a long after the no-exception header.
                long sessionId = ((SessionProxyImpl)this).session.getSessionId();
                reply.writeNoException();
                reply.writeLong(sessionId);
                handled = true;
                return handled;
            case 6:
                reply.writeNoException();
                reply.writeInt(12451000);
                handled = true;
                return handled;
            case 7:
                Bundle endedExtras = h_2.a(data, Bundle.CREATOR);
                ((SessionProxyImpl)this).session.onSessionEnded(endedExtras);
                break;
            case 8:
                Bundle endingExtras = h_2.a(data, Bundle.CREATOR);
                ((SessionProxyImpl)this).session.onSessionEnding(endingExtras);
                break;
            case 9:
                Bundle resumedExtras = h_2.a(data, Bundle.CREATOR);
                ((SessionProxyImpl)this).session.onSessionResumed(resumedExtras);
                break;
            default:
                handled = false;
                return handled;
        }

        // Shared reply for the callback codes: the header only, with no payload.
        reply.writeNoException();
        handled = true;
        return handled;
    }
}
