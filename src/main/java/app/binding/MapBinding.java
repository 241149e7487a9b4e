package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Base binding holding just the map view from the inflated layout.
 */
public abstract class MapBinding extends ViewDataBinding {

  public final MapView mapView;

  public MapBinding(Object _bindingComponent, View _root, MapView mapView) {
    super(0, _root, _bindingComponent);
    this.mapView = mapView;
  }
}
