/*
 * Binds a layout whose only mapped view is the rvLine RecyclerView. mapBindings fills two slots:
 * the root ConstraintLayout at 0 and the list at 1, and the list becomes the parent's lineList
 * field. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LineListBinding extends AbstractLineListBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.rvLine, 1);
    }

    public LineListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Two slots: the root and rvLine.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, VIEW_IDS));
    }

    private LineListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Value 2 is bit 1, above the bit for the single variable.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        boolean hasVariableId = false;
        // Only index 2 is recognized; index 1 and every other index return false.
        if (2 == index) {
            // A raw ArrayList cast: any ArrayList or null passes, and any other type throws
            // ClassCastException.
            ArrayList lines = (ArrayList) source;
            hasVariableId = true;
        }
        return hasVariableId;
    }
}
