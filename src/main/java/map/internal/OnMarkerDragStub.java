/*
 * Binder stub that dispatches the three marker drag callbacks by transaction code. Each wraps the
 * dragged marker's delegate in a BusStopMarker before calling the MarkerDragListener this object
 * is cast to.
 */
package map.internal;

import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseStub;
import mapclient.MarkerDragListener;
import mapmodel.BusStopMarker;
import modeldelegate.MarkerDelegate;
import modeldelegate.MarkerDelegateStub;

public abstract class OnMarkerDragStub extends BaseStub {
    public OnMarkerDragStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int i1) {
        // Codes 1, 2 and 3 map to drag start, drag and drag end; the cases differ only in which
        // listener method they call.
        switch (i) {
            case 1: {
                IBinder iBinder = parcel.readStrongBinder();
                MarkerDelegate busStopMarker = MarkerDelegateStub.asInterface(iBinder);
                ((MarkerDragListener) this).listener.onMarkerDragStart(new BusStopMarker(busStopMarker));
                break;
            }
            case 2: {
                IBinder iBinder = parcel.readStrongBinder();
                MarkerDelegate busStopMarker = MarkerDelegateStub.asInterface(iBinder);
                ((MarkerDragListener) this).listener.onMarkerDrag(new BusStopMarker(busStopMarker));
                break;
            }
            case 3: {
                IBinder iBinder = parcel.readStrongBinder();
                MarkerDelegate busStopMarker = MarkerDelegateStub.asInterface(iBinder);
                ((MarkerDragListener) this).listener.onMarkerDragEnd(new BusStopMarker(busStopMarker));
                break;
            }
            // Unknown codes return before the shared no-exception write, so nothing is written to
            // the reply.
            default:
                return false;
        }
        // All three cases share this line and reach it only through their break statements.
        parcel1.writeNoException();
        return true;
    }
    }
