/*
 * Binder proxy that fetches the map's visible region with a single transaction that adds no
 * arguments.
 */
package map.internal;

import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseProxy;
import mapmodel.MapVisibleRegion;
import modeldelegate.ParcelHelper;

public final class ProjectionProxy extends BaseProxy implements IProjectionDelegate {

    // region Constructor

    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 1);
    }

    // endregion

    // region Public Methods

    @Override
    public MapVisibleRegion getVisibleRegion() {
        // The request uses code 3 and an untouched parcel from obtainParcel.
        Parcel reply = transactForReply(3, obtainParcel());
        // The region is decoded before recycle, since the reply cannot be read once it has gone
        // back to the pool.
        MapVisibleRegion visibleRegion = ParcelHelper.readParcelable(reply, MapVisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }

    // endregion
}
