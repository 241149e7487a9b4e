package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

/**
 * Binding for a layout with just a root view and no variables.
 */
public final class SingleLayoutBinding extends ViewOnlyBinding {

    public long mDirtyFlags;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view of the binding.
     */
    public SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 1 holds only the root, and null means there is no id map because no child
        // view is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views collected from the layout; index 0 is the root layout.
    private SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 1 is the only flag; executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id counts as set, yet nothing is stored.
        return variableSet;
    }

}
