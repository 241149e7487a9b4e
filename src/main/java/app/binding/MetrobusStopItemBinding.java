/*
 * Binds a layout of two mapped slots and tags the root view with this binding. Construction sets
 * mDirtyFlags to 2 under the instance lock, executeBindings zeroes it, and hasPendingBindings
 * reports true while it is nonzero. setVariable accepts only variable id 2, a MetrobusStopsItem.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.MetrobusStopsItem;
import com.cydavex.otobusumnerede.R;

public final class MetrobusStopItemBinding extends MaterialTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The mapped array has size 2: slot 0 holds the root ConstraintLayout and slot 1 the
        // tvStopName view.
        sViewsWithIds.put(R.id.tvStopName, 1);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public MetrobusStopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MetrobusStopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is pending here, since mDirtyFlags is only compared with 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is accepted while id 1 and every other id return false. For id 2, a non-null value
        // of another type throws ClassCastException.
        if (2 == variableId) {
                MetrobusStopsItem item = (MetrobusStopsItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
