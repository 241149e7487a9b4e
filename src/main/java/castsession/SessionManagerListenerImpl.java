/*
 * Pairs a SessionManagerHolder with the listener stub and fixes sessionClass to CastSession, the
 * type the stub checks each incoming session against before it updates the holder's analytics.
 */
package castsession;

import holder.SessionManagerHolder;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class SessionManagerListenerImpl<T extends Session> extends SessionManagerListenerStub {
    public final Class<T> sessionClass;
    @NotOnlyInitialized
    public final SessionManagerHolder sessionManagerHolder;

    public SessionManagerListenerImpl(SessionManagerHolder sessionManagerHolder) {
        this.sessionManagerHolder = sessionManagerHolder;
        this.sessionClass = (Class<T>) (Class) CastSession.class;
    }

}
