/*
 * Projection contract exposing only the map's currently visible region.
 */
package map.internal;

import android.os.IInterface;

import mapmodel.MapVisibleRegion;

public interface IProjectionDelegate extends IInterface {
    MapVisibleRegion getVisibleRegion();
}
