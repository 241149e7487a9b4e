/*
 * Abstract binding that holds a root LinearLayout, a MapView and a confirm button for a map
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class SelectLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * The root comes first and the component last, and the component is moved to the front when
   * calling ViewDataBinding.
   */
  public SelectLocationMapBinding(View _root, LinearLayout rootLayout, MapView mapView,
      MaterialButton confirmButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.mapView = mapView;
    this.rootLayout = rootLayout;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
