/*
 * Binder stub that turns an incoming info window click transaction into a listener call, wrapping
 * the clicked marker's delegate in a BusStopMarker.
 */
package map.internal;

import android.os.Parcel;

import ipc.BaseStub;
import mapclient.InfoWindowClickListener;
import mapmodel.BusStopMarker;
import modeldelegate.MarkerDelegate;
import modeldelegate.MarkerDelegateStub;

public abstract class OnInfoWindowClickStub extends BaseStub {

    public OnInfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        if (i == 1) {
            // This works only when the concrete object is an InfoWindowClickListener; otherwise
            // the cast below throws ClassCastException.
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ((InfoWindowClickListener) this).listener.onInfoWindowClick(new BusStopMarker(marker));
            parcel1.writeNoException();
            return true;
        } else return false;
    }
}
