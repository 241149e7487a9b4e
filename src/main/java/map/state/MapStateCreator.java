/*
 * Rebuilds a MapState from a parcel by reading tagged fields until the end position taken from the
 * header. Fields may therefore arrive in any order, and unknown ids are skipped.
 */
package map.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import marker.MarkerState;
import safeparcel.ParcelReader;

public final class MapStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        MarkerState[] markers = null;
        // Fields missing from the parcel keep these defaults: null for the objects and 0 for the
        // map type.
        int mapType = 0;
        CameraPositionState cameraPositionState = null;
        // Each pass reads one field header; for example, a header whose id is 3 sends the loop to
        // the readInt case, which fills mapType.
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            switch ((char) i) {
                case 1: bundle = ParcelReader.readBundle(i, parcel); break;
                case 2: markers = ParcelReader.readTypedArray(parcel, i, MarkerState.CREATOR); break;
                case 3: mapType = ParcelReader.readInt(i, parcel); break;
                case 4: cameraPositionState = ParcelReader.readParcelable(parcel, i, CameraPositionState.CREATOR); break;
                // Skipping unknown ids keeps the loop moving past fields this reader does not
                // know.
                default: ParcelReader.skipField(i, parcel); break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MapState(bundle, markers, mapType, cameraPositionState);
    }

    @Override
    public Object[] newArray(int size) {
        // Nothing is filled in; each slot starts as null.
        return new MapState[size];
    }
}
