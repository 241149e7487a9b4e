/*
 * Turns an inflated layout into a binding. mapBindings locates views by the ids in sViewsWithIds,
 * the confirm button and the RecyclerView go to ButtonRecyclerBinding, and the root view is tagged
 * with this binding. mDirtyFlags is read and written under the instance lock and marks a binding
 * pass as pending from construction until executeBindings zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment;
import com.cydavex.otobusumnerede.R;

public final class AlarmDaysBinding extends ButtonRecyclerBinding  {

    /**
     * Slot 0 of the mapped array is the root ConstraintLayout and the highest id slot here is 3,
     * which gives the array size of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.rvDays, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public AlarmDaysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AlarmDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[3],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance for the root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only zeroes the flags under the lock; no view is written.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 1 and false for any other id. For id 1, a value of another type
        // throws ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (1 == variableId) {
                AlarmDaySelectFragment fragment = (AlarmDaySelectFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
