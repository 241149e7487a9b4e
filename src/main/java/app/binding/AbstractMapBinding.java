/*
 * Holds a map screen's action button, MapView and container layout, and watches no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractMapBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MapView mapView;
    public final LinearLayout containerLayout;

    /**
     * Unlike the sibling bindings, this constructor takes the root first and the binding component
     * last; callers must pass the arguments in this order.
     */
    public AbstractMapBinding(View root, LinearLayout containerLayout, MapView mapView, MaterialButton actionButton, Object dataBindingComponent) {
        super(dataBindingComponent, root, 0);
        this.actionButton = actionButton;
        this.mapView = mapView;
        this.containerLayout = containerLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
