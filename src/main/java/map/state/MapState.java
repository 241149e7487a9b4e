/*
 * Parcelable snapshot of a map: a Bundle, marker states, the map type and the camera position.
 * These are written as numbered fields that MapStateCreator reads back by the same ids.
 */
package map.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.m;

import marker.MarkerState;
import safeparcel.BaseParcelable;

public final class MapState extends BaseParcelable {
    public Bundle bundle;
    public MarkerState[] markers;
    public int mapType;
    public CameraPositionState cameraPosition;

    /**
     * Android uses this to rebuild instances, and its field ids 1 to 4 must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<MapState> CREATOR = new MapStateCreator();

    /**
     * Constructor
     */
    public MapState(Bundle bundle, MarkerState[] markers, int mapType, CameraPositionState cameraPosition) {
        // Arrays and objects are kept by reference, not copied.
        this.bundle = bundle;
        this.markers = markers;
        this.mapType = mapType;
        this.cameraPosition = cameraPosition;
    }

    /**
     * Constructor
     */
    public MapState() {}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Opens the object header, writes fields 1 to 4 and closes the header again
        int size = m.J(20293, parcel);
        m.s(parcel, 1, this.bundle);
        m.F(parcel, 2, this.markers, i);
        // The map type goes out as field 3; MapStateCreator falls back to 0 when that field is
        // absent.
        m.y(parcel, 3, this.mapType);
        m.C(parcel, 4, cameraPosition, i);
        m.K(size, parcel);
    }
}
