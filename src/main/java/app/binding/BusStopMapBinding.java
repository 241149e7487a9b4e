/*
 * Binding for a layout whose root is the MapView itself; mapBindings returns a single slot, and
 * that slot becomes the base class's map view. The constructor tags the root with this binding and
 * schedules a rebind. The flag methods share dirtyFlags under the object lock, and executeBindings
 * just clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.cydavex.otobusumnerede.R;

public final class BusStopMapBinding extends MapBinding {
    public long dirtyFlags;

    public BusStopMapBinding(DataBindingComponent component, View source) {
        // With one slot and no include or id table, index 0 is the root, so the cast fails if the
        // root is not a MapView.
        super(component, source, (MapView) ViewDataBinding.mapBindings(component, source, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.mapView.setTag(null);
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every id as accepted without casting or storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
