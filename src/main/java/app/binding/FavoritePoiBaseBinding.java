/*
 * Base for favorite-place bindings. It keeps the map view and the favorite button as final fields
 * and observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public abstract class FavoritePoiBaseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton favoriteButton;
    public final com.google.android.gms.maps.MapView mapView;
    /**
     * Takes the root first and the component last, unlike the other bases. The 0 tells
     * ViewDataBinding that no local fields are observed.
     */
    public FavoritePoiBaseBinding(View root, MapView mapView, MaterialButton favoriteButton, Object localFieldResources) {        super(localFieldResources, root, 0);
        this.favoriteButton = favoriteButton;
        this.mapView = mapView;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
