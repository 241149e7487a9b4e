/*
 * Abstract binding that holds a settings button, a permission message layout and a MapView for a
 * concrete map layout to fill.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class MapBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton goToSettingsButton;
  @NonNull
  public final LinearLayout permissionLayout;
  @NonNull
  public final MapView nearestMap;
  /**
   * Takes the root first and the binding component last, unlike ViewDataBinding's own order.
   * NearestMapBinding passes its arguments in this order, and the component is moved to the front
   * when calling super.
   */
  public MapBaseBinding2(View _root, LinearLayout permissionLayout, MapView nearestMap,
      MaterialButton goToSettingsButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.goToSettingsButton = goToSettingsButton;
    this.permissionLayout = permissionLayout;
    this.nearestMap = nearestMap;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
