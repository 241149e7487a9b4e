/*
 * Binder stub for marker clicks. It wraps the marker delegate in a BusStopMarker, asks the
 * MarkerClickListener whether it handled the click and sends that answer back in the reply.
 */
package map.internal;

import android.os.Parcel;

import ipc.BaseStub;
import mapclient.MarkerClickListener;
import mapmodel.BusStopMarker;
import modeldelegate.MarkerDelegate;
import modeldelegate.MarkerDelegateStub;
import modeldelegate.ParcelHelper;

public abstract class OnMarkerClickStub extends BaseStub {

    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        if(i == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            // The listener's boolean is kept so it can be sent back after the no-exception header.
            boolean onMarkerClick = ((MarkerClickListener) this).listener.onMarkerClick(new BusStopMarker(marker));
            parcel1.writeNoException();
            // Reads ParcelHelper's static field before writing; the value itself is not used
            int initFlag = ParcelHelper.initFlag;
            // The caller reads the exception header first, so the result must follow it; true
            // becomes 1 and false becomes 0.
            parcel1.writeInt(onMarkerClick ? 1 : 0);
            return true;
        }
        else return false;
    }
}
