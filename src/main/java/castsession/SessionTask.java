/*
 * Holds one of two call shapes in three untyped fields: a device client with two strings, or a
 * cast controller with a logger and shared preferences. requestSession uses the first shape. It
 * sends the two strings to the connected device service, then makes the given holder the client's
 * pending connection result. onSuccess uses the second shape. When a Bundle arrives, it builds a
 * session listener from the preferences, logger, bundle and package name and registers it with the
 * session controller's service. Each method casts the fields back to its own shape, so using an
 * instance built by the other constructor throws ClassCastException.
 */
package castsession;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import apis.ApiDefinition;
import app.sync.EventListener;
import app.sync.InAppUpdateManager;
import cast.CastApi;
import cast.CastDeviceClient;
import castinternal.DeviceClient;
import castinternal.DeviceController;
import com.google.android.gms.common.api.Status;
import common.BaseClient;
import common.Checks;
import listeners.SessionListenerAdapter;
import remote.RemoteTask;
import util.ExceptionUtil;

public final class SessionTask implements EventListener, RemoteTask {
    public final Object owner;
    public final Object session;
    public final Object preferences;
    public SessionTask(CastDeviceClient deviceClient, String str, String str2) {
        this.owner = deviceClient;
        this.session = str;
        this.preferences = str2;
    }
    public SessionTask(CastController castController, com.google.android.gms.internal.cast.k_2 sessionLogger, SharedPreferences sharedPreferences) {
        this.owner = castController;
        this.session = sessionLogger;
        this.preferences = sharedPreferences;
    }
    @Override
    public final void onSuccess(Object obj) {
        CastController castController = (CastController) this.owner;
        com.google.android.gms.internal.cast.k_2 sessionLogger = (com.google.android.gms.internal.cast.k_2) this.session;
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        Bundle bundle = (Bundle) obj;
        SessionController sessionController = castController.sessionController;
        Checks.checkNotNull(sessionController);
        SessionListenerAdapter adapter = new SessionListenerAdapter(new com.google.android.gms.internal.cast.g0_2(sharedPreferences, sessionLogger, bundle, castController.context.getPackageName()));
        Checks.checkMainThread("Must be called from the main thread.");
        // A failed remote call is only logged, so onSuccess returns normally even when no listener
        // was registered.
        try {
            sessionController.service.addSessionListener(new ListenerTransport<>(adapter));
        } catch (RemoteException e) {
            Object[] os = {"addSessionManagerListener", SessionListener.class.getSimpleName()};
            SessionController.logger.logException(e, "Unable to call %s on %s.", os);
        }
    }
    @Override
    public final void requestSession(ApiDefinition.Client apiClient, Object obj) {
        CastDeviceClient deviceClient = (CastDeviceClient) this.owner;
        String str = (String) this.session;
        String str2 = (String) this.preferences;
        BaseClient baseClient = (DeviceClient) apiClient;
        InAppUpdateManager listenerHolder = (InAppUpdateManager) obj;
        deviceClient.ensureConnected();
        com.google.android.gms.internal.cast.a_2 controller = (DeviceController) baseClient.getService();
        // The parcel carries the two strings and then a null written by the helper, and it is sent
        // with code 14; parcels are read back in the order they were written.
        Parcel v = controller.v();
        v.writeString(str);
        v.writeString(str2);
        com.google.android.gms.internal.cast.h_2.b(v, null);
        controller.Q2(14, v);
        // The holder is swapped only after the request is sent. Java monitors are reentrant, so
        // the nested block on the same lock cannot deadlock. Any holder already pending is failed
        // with status 2477 and cleared before the new one is stored.
        synchronized (deviceClient.lock) {
            if (deviceClient.connectionSource != null)
                synchronized (deviceClient.lock) {
                    InAppUpdateManager<CastApi.ConnectionResult> listener = deviceClient.connectionSource;
                    if (listener != null) {
                        Status status = new Status(2477, null);
                        listener.setException(ExceptionUtil.fromStatus(status));
                    }
                    deviceClient.connectionSource = null;
                }
            deviceClient.connectionSource = listenerHolder;
        }
    }
}
