/*
 * Abstract binding that keeps references to a map, a list and three text views for a bus stop
 * detail screen, set once by the constructor from views a subclass found. It tracks no observable
 * fields, so onFieldChange always reports no change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

public abstract class BusStopDetailBaseBinding extends ViewDataBinding {
    public final MapView mapView;
    public final RecyclerView stopList;
    public final TextView stopNameView;
    public final TextView stopCodeView;
    public final TextView stopDirectionView;

    public BusStopDetailBaseBinding(Object bindingComponent, View root, MapView mapView, RecyclerView stopList, TextView stopNameView, TextView stopCodeView, TextView stopDirectionView) {
        super(bindingComponent, root, 0);
        this.mapView = mapView;
        this.stopList = stopList;
        this.stopNameView = stopNameView;
        this.stopCodeView = stopCodeView;
        this.stopDirectionView = stopDirectionView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
