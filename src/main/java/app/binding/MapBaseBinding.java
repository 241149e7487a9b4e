/*
 * Declares a binding base holding a frame container and a Google Maps MapView, with an updateViews
 * hook for subclasses and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBaseBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final MapView mapView;

    public MapBaseBinding(Object _bindingComponent, View _root,
        FrameLayout containerLayout, MapView mapView) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.mapView = mapView;
    }


    public abstract void updateViews();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
