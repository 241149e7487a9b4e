/*
 * Binder stub for polygon clicks. It resolves the incoming binder to a PolygonDelegate and hands
 * it, wrapped in a MapPolygon, to the PolygonClickListener this object is cast to.
 */
package map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.BaseStub;
import mapclient.PolygonClickListener;
import mapmodel.MapPolygon;
import modeldelegate.PolygonDelegate;
import modeldelegate.PolygonDelegateProxy;

public abstract class OnPolygonClickStub extends BaseStub {
    // region Constructor

    /**
     * Constructor
     */
    public OnPolygonClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1);
    }

    // endregion

    // region Public Methods

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        if (i == 1) {
            IBinder iBinder = parcel.readStrongBinder();
            PolygonDelegate polygon = null;
            // A null binder is not rejected: the listener still gets a MapPolygon, built around a
            // null delegate.
            if (iBinder == null) {
                polygon = null;
            } else {
                // In the same process this returns the local delegate object. Otherwise it returns
                // null or an object of another type, so a PolygonDelegateProxy is built around the
                // binder instead.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                if (queryLocalInterface instanceof PolygonDelegate) {
                    polygon = (PolygonDelegate) queryLocalInterface;
                } else {
                    polygon = new PolygonDelegateProxy(iBinder);
                }
            }
            ((PolygonClickListener) this).listener.onPolygonClick(new MapPolygon(polygon));

            // This runs only after the listener returns normally.
            parcel1.writeNoException();
            return true;
        } else return false;
    }

    // endregion
}
