/*
 * Binder stub for polyline clicks. It resolves the incoming binder to a PolylineDelegate and hands
 * it, wrapped in a MapPolyline, to the PolylineClickListener this object is cast to.
 */
package map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.BaseStub;
import mapclient.PolylineClickListener;
import mapmodel.MapPolyline;
import modeldelegate.PolylineDelegate;
import modeldelegate.PolylineDelegateProxy;

public abstract class OnPolylineClickStub extends BaseStub {

    // region Constructor

    public OnPolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 1);
    }

    // endregion

    // region Public Methods

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        if (i == 1) {
            IBinder iBinder = parcel.readStrongBinder();
            PolylineDelegate polyline = null;
            // A null binder is passed on rather than rejected, so the listener receives a
            // MapPolyline around a null delegate.
            if (iBinder == null) {
                polyline = null;
            } else {
                // A local object is used directly when it implements PolylineDelegate. Otherwise a
                // PolylineDelegateProxy forwards calls over the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                if (queryLocalInterface instanceof PolylineDelegate) {
                    polyline = (PolylineDelegate) queryLocalInterface;
                } else {
                    polyline = new PolylineDelegateProxy(iBinder);
                }
            }
            ((PolylineClickListener) this).listener.onPolylineClick(new MapPolyline(polyline));
            parcel1.writeNoException();
            return true;
        } else {
            // Codes other than 1 are not handled here, and nothing is written to the reply.
            return false;
        }
    }

    // endregion
}
