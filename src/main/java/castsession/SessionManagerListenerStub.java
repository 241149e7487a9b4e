/*
 * Decodes ISessionManagerListener binder transactions and turns cast session lifecycle callbacks
 * into analytics events. Cases that need state cast this to SessionManagerListenerImpl to reach
 * its sessionClass and sessionManagerHolder, so only that subclass can be dispatched through them.
 * Each session callback reads a wrapped session from the parcel and unwraps it. It then acts only
 * if the session is an instance of sessionClass and the holder is non-null; otherwise the call is
 * acknowledged with no effect. All event work goes through the g0_2 object in holder.analytics,
 * whose field f holds the current analytics session. Cases 2, 3, 8 and 10 call e or d on that
 * object before reading f.
 */
package castsession;

import android.content.SharedPreferences;
import android.os.Parcel;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import holder.SessionManagerHolder;
import logging.Logger2;
import smsretriever.SmsRetrieverStub;
import util.Checks;

import com.google.android.gms.internal.cast.a1_2;
import com.google.android.gms.internal.cast.b1_2;
import com.google.android.gms.internal.cast.g0_2;
import com.google.android.gms.internal.cast.h0_2;
import com.google.android.gms.internal.cast.h_2;
import com.google.android.gms.internal.cast.i0_2;
import com.google.android.gms.internal.cast.u0_2;
import com.google.android.gms.internal.cast.v0_2;
import com.google.android.gms.internal.cast.z3_2;

public abstract class SessionManagerListenerStub extends SmsRetrieverStub {
    public SessionManagerListenerStub() {
        // Passes the ISessionManagerListener interface descriptor to the shared base class; the
        // provider and proxy stubs use the same base with their own descriptors.
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 2);
    }

    /**
     * Returns true once a known code's reply is written and false for any other code. Codes 1 and
     * 11 write their own payload and return early, while codes 2 to 10 break to the shared tail,
     * which writes only the no-exception header.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                // Wraps the holder so h_2.d can send it back to the caller as a binder object.
                ObjectWrapper holderWrapper = new ObjectWrapper<>(listener.sessionManagerHolder);
                // The no-exception header must come before the payload, because the caller reads
                // and checks it before reading the wrapper.
                reply.writeNoException();
                h_2.d(reply, holderWrapper);
                return true;
            }
            case 2: {
                // Reads the session as a strong binder and turns it into an IObjectWrapper, so the
                // local Session object can be unwrapped from it.
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                // isInstance is false both for null and for other Session types, so such calls do
                // nothing but still get the normal reply.
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        // A non-null f means an analytics session is already tracked; this only
                        // logs a warning, and the new session is still passed to e.
                        if (((g0_2) holder.analytics).f != null) {
                            g0_2.g.warn("Start a session while there's already an active session. Create a new one.");
                        }
                        ((g0_2) holder.analytics).e(castSession);
                        // The holder's analytics is read again after e, and its f is used to build
                        // the event with b.
                        g0_2 analytics = (g0_2) holder.analytics;
                        i0_2 eventFactory = analytics.b;
                        h0_2 analyticsSession = analytics.f;
                        a1_2 eventBuilder = eventFactory.b(analyticsSession);
                        // Only when the session's start type h equals 1 is the event's nested info
                        // rebuilt with g(17) and put back; other start types send the event
                        // unchanged.
                        if (analyticsSession.h == 1) {
                            u0_2 infoBuilder = v0_2.i(eventBuilder.s.h());
                            infoBuilder.g(17);
                            eventBuilder.g(infoBuilder.d());
                        }
                        // The built event is handed to a together with code 221; each case passes
                        // its own code (222, 225, 226, 227) for the events it sends.
                        b1_2 event = eventBuilder.d();
                        ((g0_2) holder.analytics).a.a(event, 221);
                    }
                }
                break;
            }
            // Reads the session and then a string, in that order, which must match the order the
            // sender wrote them.
            case 3: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String sessionId = data.readString();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2 analytics = (g0_2) holder.analytics;
                        // d runs before f is read, and the string from the parcel is stored as f.e
                        // before the event is built from f, so the event reflects the updated
                        // session.
                        analytics.d(castSession);
                        g0_2 currentAnalytics = (g0_2) holder.analytics;
                        h0_2 analyticsSession = currentAnalytics.f;
                        analyticsSession.e = sessionId;
                        b1_2 event = currentAnalytics.b.b(analyticsSession).d();
                        ((g0_2) holder.analytics).a.a(event, 222);
                        // After event 222 is sent, the static b and then f() run on the same
                        // analytics object. Case 8 ends with the same pair, while case 10 follows
                        // b by removing callback c instead.
                        g0_2.b((g0_2) holder.analytics);
                        ((g0_2) holder.analytics).f();
                    }
                }
                break;
            }
            // Cases 4, 6 and 9 are handled identically: the int read after the session is passed,
            // with the session, to the static g0_2.a, and no event is built here.
            case 4: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int status = data.readInt();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2.a((g0_2) holder.analytics, castSession, status);
                    }
                }
                break;
            }
            case 5: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session) && listener.sessionManagerHolder != null) {
                    CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                }
                break;
            }
            case 6: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int status = data.readInt();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2.a((g0_2) holder.analytics, castSession, status);
                    }
                }
                break;
            }
            // Reads the session followed by a string id, then decides which analytics session f to
            // use for that id before sending event 226.
            case 7: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String sessionId = data.readString();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2 analytics = (g0_2) holder.analytics;
                        SharedPreferences preferences = analytics.e;
                        // h(sessionId) decides whether the current f can be kept. If not, f is
                        // replaced by one restored from the preferences field e, and if that also
                        // fails h, by a newly created one.
                        boolean sessionValid = analytics.h(sessionId);
                        Logger2 logger = g0_2.g;
                        if (sessionValid) {
                            logger.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                            Checks.checkNotNull(analytics.f);
                        } else {
                            // Restore the analytics session from preferences; any missing key invalidates it
                            h0_2 restored;
                            // Without preferences there is nothing to restore, so restored stays
                            // null and f becomes null before the second h check.
                            if (preferences == null) {
                                restored = null;
                            } else {
                                restored = new h0_2();
                                // The first five keys are checked as a chain. The last three
                                // fields are read without a contains check and fall back to 0, an
                                // empty string and 0 when absent. For example, preferences holding
                                // every key except receiver_session_id yield null.
                                if (preferences.contains("application_id")) {
                                    restored.a = preferences.getString("application_id", "");
                                    if (preferences.contains("receiver_metrics_id")) {
                                        restored.b = preferences.getString("receiver_metrics_id", "");
                                        if (preferences.contains("analytics_session_id")) {
                                            restored.c = preferences.getLong("analytics_session_id", 0L);
                                            if (preferences.contains("event_sequence_number")) {
                                                restored.d = preferences.getInt("event_sequence_number", 0);
                                                if (preferences.contains("receiver_session_id")) {
                                                    restored.e = preferences.getString("receiver_session_id", "");
                                                    restored.f = preferences.getInt("device_capabilities", 0);
                                                    restored.g = preferences.getString("device_model_name", "");
                                                    restored.h = preferences.getInt("analytics_session_start_type", 0);
                                                } else {
                                                    restored = null;
                                                }
                                            } else {
                                                restored = null;
                                            }
                                        } else {
                                            restored = null;
                                        }
                                    } else {
                                        restored = null;
                                    }
                                } else {
                                    restored = null;
                                }
                            }
                            // f is overwritten even when restoration produced null, so the old
                            // session is dropped on every path through this else.
                            analytics.f = restored;
                            if (analytics.h(sessionId)) {
                                logger.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
                                Checks.checkNotNull(analytics.f);
                                // The static counter j continues from the restored session's c: a
                                // restored c of 41 sets j to 42.
                                h0_2.j = analytics.f.c + 1L;
                            } else {
                                logger.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                                // A fresh session bumps j by one and is stored in f first. Only
                                // then does it get a from g0_2.c() and e set to the id, so both
                                // writes land on the new f.
                                h0_2 created = new h0_2();
                                h0_2.j += 1L;
                                analytics.f = created;
                                created.a = g0_2.c();
                                analytics.f.e = sessionId;
                            }
                        }
                        // Every branch above leaves f non-null, so this check guards the event
                        // building that follows.
                        Checks.checkNotNull(((g0_2) holder.analytics).f);
                        g0_2 currentAnalytics = (g0_2) holder.analytics;
                        a1_2 eventBuilder = currentAnalytics.b.b(currentAnalytics.f);
                        // The event's nested info is rebuilt with g(10) and set back, and a second
                        // builder then reads that info again for the next change.
                        u0_2 infoBuilder = v0_2.i(eventBuilder.s.h());
                        infoBuilder.g(10);
                        eventBuilder.g(infoBuilder.d());
                        z3_2 resumeInfoBuilder = v0_2.i(eventBuilder.s.h());
                        // When a builder's flag t is set, f() runs once and t is cleared before s
                        // is written directly; the same guard is repeated for the event builder
                        // below.
                        if (resumeInfoBuilder.t) {
                            resumeInfoBuilder.f();
                            resumeInfoBuilder.t = false;
                        }
                        // Case 7 always passes true to q here, where case 8 passes the flag it
                        // reads from the parcel.
                        v0_2.q((v0_2) resumeInfoBuilder.s, true);
                        if (eventBuilder.t) {
                            eventBuilder.f();
                            eventBuilder.t = false;
                        }
                        // q attaches the rebuilt info to the event's s before the event is built
                        // and sent with code 226.
                        b1_2.q(eventBuilder.s, (v0_2) resumeInfoBuilder.d());
                        b1_2 event = eventBuilder.d();
                        ((g0_2) holder.analytics).a.a(event, 226);
                    }
                }
                break;
            }
            case 8: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Any nonzero int in the parcel counts as true.
                boolean resumeFlag = data.readInt() != 0;
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2 analytics = (g0_2) holder.analytics;
                        // d runs before f is read, and checkNotNull stops here if f is still null
                        // afterwards.
                        analytics.d(castSession);
                        Checks.checkNotNull(((g0_2) holder.analytics).f);
                        g0_2 currentAnalytics = (g0_2) holder.analytics;
                        z3_2 eventBuilder = currentAnalytics.b.b(currentAnalytics.f);
                        z3_2 infoBuilder = v0_2.i(((b1_2) eventBuilder.s).h());
                        if (infoBuilder.t) {
                            infoBuilder.f();
                            infoBuilder.t = false;
                        }
                        // The flag from the parcel goes into the info through q, using the same t
                        // guard and step order as case 7.
                        v0_2.q((v0_2) infoBuilder.s, resumeFlag);
                        if (eventBuilder.t) {
                            eventBuilder.f();
                            eventBuilder.t = false;
                        }
                        b1_2.q((b1_2) eventBuilder.s, (v0_2) infoBuilder.d());
                        b1_2 event = (b1_2) eventBuilder.d();
                        ((g0_2) holder.analytics).a.a(event, 227);
                        // Event 227 is followed by the same closing calls as case 3: the static b,
                        // then f().
                        g0_2.b((g0_2) holder.analytics);
                        ((g0_2) holder.analytics).f();
                    }
                }
                break;
            }
            case 9: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int status = data.readInt();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2.a((g0_2) holder.analytics, castSession, status);
                    }
                }
                break;
            }
            case 10: {
                IObjectWrapper sessionWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The int after the session is passed as the reason to b.a, which builds the event
                // directly from f.
                int reason = data.readInt();
                SessionManagerListenerImpl listener = (SessionManagerListenerImpl) this;
                Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
                Class sessionClass = listener.sessionClass;
                if (sessionClass.isInstance(session)) {
                    SessionManagerHolder holder = listener.sessionManagerHolder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) (Session) sessionClass.cast(session);
                        g0_2 analytics = (g0_2) holder.analytics;
                        analytics.d(castSession);
                        Checks.checkNotNull(((g0_2) holder.analytics).f);
                        g0_2 currentAnalytics = (g0_2) holder.analytics;
                        b1_2 event = currentAnalytics.b.a(currentAnalytics.f, reason);
                        ((g0_2) holder.analytics).a.a(event, 225);
                        // Instead of calling f(), this case ends by cancelling pending posts of
                        // runnable c on d.
                        g0_2.b((g0_2) holder.analytics);
                        g0_2 latestAnalytics = (g0_2) holder.analytics;
                        latestAnalytics.d.removeCallbacks(latestAnalytics.c);
                    }
                }
                break;
            }
            // Answers with a fixed int and returns before the shared tail; the provider and proxy
            // stubs send the same value for their last codes.
            case 11:
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            // Unknown codes return false and leave reply untouched.
            default:
                return false;
        }
        // Codes 2 to 10 end here, so the caller gets a no-exception header whether or not the
        // session passed the checks.
        reply.writeNoException();
        return true;
    }
}
