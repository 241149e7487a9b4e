/*
 * Holds a map button, a map icon and a MapView from one layout for subclasses. The constructor
 * stores them with no observed fields, and onFieldChange returns false, so nothing starts a
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class MapViewBinding extends ViewDataBinding {
  public final MaterialButton mapButton;

  public final AppCompatImageView mapIcon;

  public final MapView mapView;

  /**
   * The root comes first and the binding component last, with the icon before the map view and
   * button, so callers must follow this order.
   */
  public MapViewBinding(View _root, AppCompatImageView mapIcon, MapView mapView,
      MaterialButton mapButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.mapButton = mapButton;
    this.mapIcon = mapIcon;
    this.mapView = mapView;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
