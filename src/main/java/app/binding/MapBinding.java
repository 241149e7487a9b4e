/*
 * Holds the MapView of a map layout for a subclass; no observable fields are registered, so
 * onFieldChange always returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {

  public final MapView mapView;

  public MapBinding(Object _bindingComponent, View _root, MapView mapView) {
    super(_bindingComponent, _root, 0);
    this.mapView = mapView;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
