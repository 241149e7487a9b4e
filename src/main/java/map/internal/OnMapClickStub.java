/*
 * Binder stub that reads the clicked LatLng from the incoming parcel and passes it to the
 * MapClickListener this object is cast to.
 */
package map.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import ipc.BaseStub;
import mapclient.MapClickListener;
import modeldelegate.ParcelHelper;

public abstract class OnMapClickStub extends BaseStub {
    // region Public Methods

    public OnMapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        if (i == 1) {
            // The position is decoded through LatLng.CREATOR, and the result goes to the listener
            // unchecked.
            LatLng latLng = ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
            ((MapClickListener) this).listener.onMapClick(latLng);
            parcel1.writeNoException();
            return true;
        }
        else return false;
    }

    // endregion
}
