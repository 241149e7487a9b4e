/*
 * Binds the busline search row: mapBindings fills four slots, the root LinearLayout plus the icon,
 * title and description, which go to IstanbulCardHeaderBaseBinding, and then the root is tagged
 * and the binding invalidated. The dirty flags are the only state kept here; invalidateAll sets
 * them and requests a rebind, executeBindings clears them without writing to views, and
 * hasPendingBindings reads them under the same instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch;
import com.cydavex.otobusumnerede.R;

public final class BuslineSearchItemBinding extends IstanbulCardHeaderBaseBinding {

    /**
     * Slot numbers for mapBindings: imIcon 1, tvTitle 2, tvDesc 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.imIcon, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvDesc, 3);
    }


    public BuslineSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private BuslineSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: tvDesc in slot 3 is passed before tvTitle in
        // slot 2, so swapping these two casts would swap the TextViews the superclass holds.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag the library used to locate the root view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 takes the search fragment and id 2 a BuslineSearchItem; each cast throws
        // ClassCastException on a wrong type.
        if (1 == variableId) {
            BuslinesAndBusStopSearch search = (BuslinesAndBusStopSearch) variable;
        } else if (2 == variableId) {
            BuslineSearchItem item = (BuslineSearchItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
