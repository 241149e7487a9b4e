/*
 * Client-side Binder proxy that implements ICameraUpdateFactoryDelegate by turning each call into
 * a transaction on the remote binder given to the constructor. Each method fills a parcel from
 * obtainParcel with its arguments in a fixed order and sends it under its own transaction code. It
 * then reads a strong binder from the reply, turns it into a WrappedObject and recycles the reply
 * before returning the handle.
 */
package map.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import ipc.BaseProxy;
import modeldelegate.ParcelHelper;
import wrapper.WrappedObject;

/**
 * Binder proxy for ICameraUpdateFactoryDelegate.
 */
public final class CameraUpdateFactoryProxy extends BaseProxy implements ICameraUpdateFactoryDelegate {
    // region Constructor

    /**
     * Constructor
     * @param iBinder Remote binder
     */
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
    }

    // endregion

    // region Public Methods

    @Override
    public WrappedObject zoomIn() {
        // Code 1 adds no arguments to the parcel from obtainParcel.
        Parcel reply = transactForReply(1, obtainParcel());
        WrappedObject wrappedObject = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    @Override
    public WrappedObject newLatLngBounds(LatLngBounds latLngBounds, int i) {
        Parcel data = obtainParcel();
        // The argument order must match the reading side: the bounds first, then the int.
        ParcelHelper.writeParcelable(data, latLngBounds);
        data.writeInt(i);
        Parcel reply = transactForReply(10, data);
        WrappedObject wrappedObject = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        // The binder is read and wrapped before recycle, because the reply cannot be read once it
        // is recycled.
        reply.recycle();
        return wrappedObject;
    }

    @Override
    public WrappedObject newLatLngZoom(LatLng latLng, float zoom) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, latLng);
        data.writeFloat(zoom);
        Parcel reply = transactForReply(9, data);
        WrappedObject wrappedObject = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    // endregion
}
