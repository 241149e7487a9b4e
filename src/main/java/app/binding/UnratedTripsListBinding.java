/*
 * Binding for a list layout that includes one row_unrated_trip layout; the static include table
 * tells mapBindings to create a nested binding for it in slot 3. The constructor keeps that nested
 * binding as unratedTripRow and registers it as contained. The flag methods then cover both
 * levels: hasPendingBindings checks this binding and then the row, and invalidateAll marks both
 * dirty. executeBindings clears its own flag before running the row's bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class UnratedTripsListBinding extends ScrollViewBinding {
    /**
     * Sized 4 to match the slot count passed to mapBindings; the entries at index 0 describe
     * includes found directly under the root view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public final ViewOnlyBinding unratedTripRow;
    public long dirtyFlags;

    static {
        sIncludes.layouts[0] = new String[]{"row_unrated_trip"};
        // Slot 3 is where mapBindings stores the nested binding that the constructor reads back as
        // unratedTripRow.
        sIncludes.indexes[0] = new int[]{3};
        sIncludes.layoutIds[0] = new int[]{R.layout.row_unrated_trip};
    }

    public UnratedTripsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private UnratedTripsListBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        // Slots 1 and 2 may be null; when present they are cast to LinearLayout, which throws if
        // the view has another type.
        if (((View) boundObjects[1]) != null) {
            LinearLayout layout = (LinearLayout) ((View) boundObjects[1]);
        }
        ((LinearLayout) boundObjects[0]).setTag(null);
        if (((View) boundObjects[2]) != null) {
            LinearLayout layout = (LinearLayout) ((View) boundObjects[2]);
        }
        this.unratedTripRow = (ViewOnlyBinding) boundObjects[3];
        if (this.unratedTripRow != null) {
            // the included row binding points back to this containing binding
            setContainedBinding(this.unratedTripRow);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row is asked only after this binding's lock has been released.
        if (this.unratedTripRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.unratedTripRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The row's bindings run as part of this pass, after this binding's own flag is cleared.
        executeBindingsOn(this.unratedTripRow);
    }
}
