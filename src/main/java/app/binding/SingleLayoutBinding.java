package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

/**
 * Binding for a layout with just a root view and no variables.
 */
public final class SingleLayoutBinding extends SingleLayoutBaseBinding {

    public long mDirtyFlags;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view of the binding.
     */
    public SingleLayoutBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // Array size 1 holds only the root, and null means there is no id map because no child
        // view is looked up.
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 1, null, null));
    }

    // Receives the views collected from the layout; index 0 is the root layout.
    private SingleLayoutBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void W() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // Bit 1 is the only flag; W() clears it.
            mDirtyFlags = 1L;
        }
        e0();
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id counts as set, yet nothing is stored.
        return variableSet;
    }

}
