/*
 * Binds one minute entry of a line schedule: the root frame plus a linear layout and a text view,
 * three slots in all, with the latter two passed to the superclass. setVariable recognises only id
 * 2, the item, and returns false for any other id, including 1; executeBindings only zeroes the
 * dirty word under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.LineMinuteModel;
import com.cydavex.otobusumnerede.R;

public final class LineMinuteItemBinding extends ContainerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_minute, 1);
        viewIdMap.put(R.id.tv_minute, 2);
    }

    /**
     * Initially -1, then 0x2 from the constructor's invalidateAll; hasPendingBindings stays true
     * until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public LineMinuteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private LineMinuteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A caller passing id 1 gets false back, since only id 2 is declared for this row.
        if (2 == variableId) {
            LineMinuteModel item = (LineMinuteModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
