/*
 * Resolves the notices screen's views into AbstractNoticesBinding without binding any data.
 * mapBindings fills an 8-slot array from the id table, and the private constructor casts the slots
 * into the superclass fields. invalidateAll and executeBindings only set and clear a pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class NoticesBinding extends AbstractNoticesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot index; progressBarIcon's slot 4 is mapped but not passed to the
        // superclass.
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.lyNotifications, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rvNotices, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progress, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTitle, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTravia, 6);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvEmpty, 7);
    }

    public long mDirtyFlags = -1L;

    public NoticesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoticesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: slots 1, 3, 5, 6, 2 and 7 become
        // notificationsLayout, progressLayout, progressTitle, progressTravia, noticesRecyclerView
        // and emptyText.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (RecyclerView) bindings[2], (TextView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be looked up later from its root view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Holds no variables; every call returns true and changes no state.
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
            // Marks work pending, so hasPendingBindings stays true until the next pass.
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
