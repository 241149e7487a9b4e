// Stand-in for Google Play services maps: Polyline, a line the stand-in GoogleMap keeps until it is
// removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** Called back when the line is removed, so its map lets go of it. */
    public interface Owner {
        void onRemove(Polyline polyline);
    }

    private final Owner owner;
    private List<LatLng> points;
    private int color;
    private float width;

    public Polyline(Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public void remove() {
        owner.onRemove(this);
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
}
