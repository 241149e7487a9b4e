/*
 * Binds the alarm-day row layout: the constructor collects three view slots with mapBindings,
 * hands the root LinearLayout to RootLinearBinding, tags the root so the binding can be found from
 * it, and ends by invalidating. setVariable accepts ids 1 and 2 by type, while executeBindings
 * only clears mDirtyFlags, so hasPendingBindings reports true from invalidateAll until the next
 * rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmDay;
import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragment;
import com.cydavex.otobusumnerede.R;

public final class AlarmDayItemBinding extends RootLinearBinding {


    /**
     * Maps layout view ids to slots in the array mapBindings returns; slot 0 is the root, so
     * imSelect lands in slot 1 and tvDayName in slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.imSelect, 1);
        viewIdMap.put(R.id.tvDayName, 2);
    }


    public AlarmDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root slot plus the two mapped ids and must stay one above the
        // highest slot in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private AlarmDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.linearRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 expects the fragment and id 2 an AlarmDay; a value of the wrong type throws
        // ClassCastException, while null passes the cast.
        if (1 == variableId) {
            AlarmDaySelectFragment fragment = (AlarmDaySelectFragment) variable;
        } else if (2 == variableId) {
            AlarmDay day = (AlarmDay) variable;
        } else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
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
            // Bit 4 is the pending-rebind flag; executeBindings() clears it without touching any view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
