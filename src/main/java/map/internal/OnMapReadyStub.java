package map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.BaseStub;
import mapclient.GoogleMapWrapper;
import mapclient.MapReadyCallback;

/**
 * Stub class for receiving the map delegate once the map is ready
 */
public abstract class OnMapReadyStub extends BaseStub {
    /**
     * Class constructor
     */
    public OnMapReadyStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
    }

    /**
     * Reads the map delegate from the parcel, wraps it and hands it to the callback.
     * @return True if the transaction code was handled
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        // Only code 1 carries the map delegate.
        if (i != 1) return false;
        IBinder iBinder = parcel.readStrongBinder();
        IGoogleMapDelegate iGoogleMapDelegate;
        // A null binder yields a null delegate, which is still wrapped and handed to the callback.
        if (iBinder == null) iGoogleMapDelegate = null;
        else {
            String str = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
            // If the binder lives in this process, the local object is used directly instead of
            // going through a proxy.
            IInterface iInterface = iBinder.queryLocalInterface(str);
            if (iInterface instanceof IGoogleMapDelegate) {
                iGoogleMapDelegate = (IGoogleMapDelegate) iInterface;
            } else {
                // Remote binders are wrapped in a proxy that makes transactions.
                iGoogleMapDelegate = new GoogleMapProxy(iBinder);
            }
        }
        ((MapReadyCallback) this).callback.onMapReady(new GoogleMapWrapper(iGoogleMapDelegate));
        parcel1.writeNoException();
        return true;
    }
}
