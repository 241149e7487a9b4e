/*
 * Lifecycle and view contract for a map fragment; getMapAsync delivers the map later through a
 * MapReadyCallback.
 */
package map.internal;

import android.os.Bundle;
import android.os.IInterface;

import mapclient.MapReadyCallback;
import wrapper.WrappedObject;

public interface IMapFragmentDelegate extends IInterface {
    void getMapAsync(MapReadyCallback onMapReadyCallback);
    void onCreate(Bundle bundle);
    WrappedObject getView();
    void onResume();
    void onDestroy();
}
