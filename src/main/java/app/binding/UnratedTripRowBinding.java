/*
 * Binding for an unrated trip row whose root is a LinearLayout. It binds no data: the constructor
 * tags the root and marks the binding dirty, and executeBindings clears the flag that
 * hasPendingBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class UnratedTripRowBinding extends ViewOnlyBinding {
    public long dirtyFlags;

    public UnratedTripRowBinding(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes and no id table, so the root is the only view found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private UnratedTripRowBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // The base constructor takes the root before the component, the reverse of this
        // constructor's parameter order.
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) boundObjects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
