// Stand-in for Google Play services maps: CameraUpdateFactory (camera moves to a point, a zoom or
// a bounds; the bounds zoom is worked out from the view size as the Web Mercator map does).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom + amount), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360.0;
            double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            // At zoom z the world is 256 * 2^z px wide; the span must fit the view less its padding.
            double zx = lngSpan <= 0 ? MAX_ZOOM : log2(Math.max(1, w - 2 * padding) / 256.0 * 360.0 / lngSpan);
            double zy = ySpan <= 0 ? MAX_ZOOM : log2(Math.max(1, h - 2 * padding) / 256.0 * 2 * Math.PI / ySpan);
            return new CameraPosition(bounds.getCenter(), clamp((float) Math.min(zx, zy)), 0f, 0f);
        });
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(2f, Math.min(MAX_ZOOM, zoom));
    }
}
