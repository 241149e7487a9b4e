/*
 * Binds a card with cancel, call and form buttons: the constructor maps four slots, passes one
 * LinearLayout to LinearBinding, clears the root CardView's tag and invalidates. No variables are
 * accepted, and executeBindings only resets the single dirty bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class CallCardBinding extends LinearBinding {

    /**
     * bt_cancel goes to slot 1, btCall to slot 2 and btGetForm to slot 3; the root CardView stays
     * in slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.bt_cancel, 1);
        viewIdMap.put(R.id.btCall, 2);
        viewIdMap.put(R.id.btGetForm, 3);
    }


    public CallCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private CallCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the view with id btCall, so that view is what LinearBinding receives as its
        // LinearLayout; the cast throws at inflation if its type differs.
        super(bindingComponent, root, (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
