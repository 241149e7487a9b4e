/*
 * Contract for a map object. It covers reading camera and projection state, changing the map type,
 * and adding circles, polylines, polygons, markers and tile overlays. It also moves or animates
 * the camera and registers listeners for clicks, drags, POI taps, camera idle and location
 * changes. OnMapReadyStub receives an instance through the map-ready callback, either as the local
 * object or as a GoogleMapProxy, and wraps it in a GoogleMapWrapper. Each add method takes an
 * options object and returns a delegate for the shape it created.
 */
package map.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;

import mapclient.CameraIdleListener;
import mapclient.InfoWindowClickListener;
import mapclient.InfoWindowLongClickListener;
import mapclient.MapClickListener;
import mapclient.MapLongClickListener;
import mapclient.MarkerClickListener;
import mapclient.MarkerDragListener;
import mapclient.MyLocationChangeListener;
import mapclient.PoiClickListener;
import mapclient.PolygonClickListener;
import mapclient.PolylineClickListener;
import mapmodel.MapCircleOptions;
import mapmodel.MapMarkerOptions;
import mapmodel.MapPolygonOptions;
import mapmodel.MapPolylineOptions;
import mapmodel.MapTileOverlayOptions;
import modeldelegate.CircleDelegate;
import modeldelegate.MarkerDelegate;
import modeldelegate.PolygonDelegate;
import modeldelegate.PolylineDelegate;
import modeldelegate.TileOverlayDelegate;
import wrapper.WrappedObject;

public interface IGoogleMapDelegate extends IInterface {
    CameraPosition getCameraPosition();
    /**
     * The listener types taken by these setters are the ones the On*Stub classes in this package
     * cast themselves to when a callback arrives.
     */
    void setOnCameraIdleListener(CameraIdleListener onCameraIdleListener);
    void setMapType(int i);
    void setOnMarkerDragListener(MarkerDragListener onMarkerDragListener);
    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener infoWindowLongClickListener);
    void setOnPoiClickListener(PoiClickListener onPoiClickListener);
    void clear();
    void setOnMarkerClickListener(MarkerClickListener onMarkerClickListener);
    IUiSettingsDelegate getUiSettings();
    void setOnMapLongClickListener(MapLongClickListener mapLongClickListener);
    IProjectionDelegate getProjection();
    void setOnMyLocationChangeListener(MyLocationChangeListener myLocationChangeListener);
    void setOnPolygonClickListener(PolygonClickListener polygonClickListener);
    void setOnMapClickListener(MapClickListener mapClickListener);
    CircleDelegate addCircle(MapCircleOptions circleOptions);
    PolylineDelegate addPolyline(MapPolylineOptions polylineOptions);
    PolygonDelegate addPolygon(MapPolygonOptions polygonOptions);
    /**
     * Takes the WrappedObject handle that ICameraUpdateFactoryDelegate's methods return;
     * animateCamera takes the same kind of handle.
     */
    void moveCamera(WrappedObject cameraDelegate);
    MarkerDelegate addMarker(MapMarkerOptions markerOptions);
    void resetMinMaxZoomPreference();
    void animateCamera(WrappedObject cameraDelegate);
    void stopAnimation();
    void setOnInfoWindowClickListener(InfoWindowClickListener listener);
    void setOnPolylineClickListener(PolylineClickListener polylineClickListener);
    TileOverlayDelegate addTileOverlay(MapTileOverlayOptions tileOverlayOptions);
}
