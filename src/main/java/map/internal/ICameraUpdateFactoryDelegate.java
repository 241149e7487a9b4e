/*
 * Camera update factory contract; each method returns an opaque WrappedObject handle rather than a
 * concrete camera update type.
 */
package map.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.WrappedObject;

public interface ICameraUpdateFactoryDelegate extends IInterface {

    WrappedObject zoomIn();

    WrappedObject newLatLngBounds(LatLngBounds latLngBounds, int i);

    WrappedObject newLatLngZoom(LatLng latLng, float zoom);
}
