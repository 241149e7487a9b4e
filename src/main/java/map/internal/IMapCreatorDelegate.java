/*
 * Entry-point contract that sets up the map service with a wrapped context and hands out the
 * camera update factory, map type and map fragment delegates.
 */
package map.internal;

import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

import modeldelegate.MapTypeDelegate;
import wrapper.WrappedContext;

/**
 * Interface for the map creator delegate
 */
public interface IMapCreatorDelegate extends IInterface {
    void initialize(WrappedContext context);
    MapTypeDelegate getMapType();
    ICameraUpdateFactoryDelegate getCameraUpdateFactory();
    IMapFragmentDelegate newMapFragment(WrappedContext context, GoogleMapOptions googleMapOptions);
    int getVersion();
    void initializeWithLevel(WrappedContext context, int i);
}
