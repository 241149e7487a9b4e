/*
 * Binder stub that receives info window long-click transactions and forwards the marker, wrapped
 * as a BusStopMarker, to the InfoWindowLongClickListener this object is cast to.
 */
package map.internal;

import android.os.Parcel;

import ipc.BaseStub;
import mapclient.InfoWindowLongClickListener;
import mapmodel.BusStopMarker;
import modeldelegate.MarkerDelegate;
import modeldelegate.MarkerDelegateStub;

/**
 * Stub version of IOnInfoWindowLongClickListener
 */
public abstract class OnInfoWindowLongClickStub extends BaseStub {
    /**
     * Constructor
     */
    public OnInfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
    }

    /**
     * Passes the long-clicked marker to the listener
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i2) {
        // Any code other than 1 is left unhandled, and nothing is written to the reply.
        if (i != 1) return false;
        MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ((InfoWindowLongClickListener) this).listener.onInfoWindowLongClick(new BusStopMarker(marker));
        // This is written only after the listener returns, so if the listener throws, the
        // exception propagates and this line is never reached.
        parcel1.writeNoException();
        return true;
    }
}
