/*
 * Attaches a binding to a sheet layout with a list and an approve button, passing no views to
 * MaterialTextBaseBinding. The id table still places those two views in slots 1 and 2, and the
 * flag only tracks whether a binding pass that does nothing is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectionSheetBinding extends MaterialTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.recyclerViewSelected, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btnApproveSelection, 2);
    }

    public long mDirtyFlags = -1L;

    public SelectionSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout at 0 and the two id-listed views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root reach the superclass; this class does not keep the
        // mapped list and button.
        super(bindingComponent, root);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
