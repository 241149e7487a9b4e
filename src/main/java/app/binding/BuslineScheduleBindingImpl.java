/*
 * Binds the line row. mapBindings collects six slots: the root ConstraintLayout at 0 and the five
 * views with ids at 1 to 5. The private constructor hands them to BuslineScheduleBinding2 in that
 * class's parameter order rather than in slot order. The root's tag is then cleared, the binding
 * is registered on the view and marked dirty, so the next rebind runs executeBindings, which only
 * resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment;
import com.cydavex.otobusumnerede.R;

public final class BuslineScheduleBindingImpl extends BuslineScheduleBinding2  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_background, 1);
        sViewsWithIds.put(R.id.tv_back_icon, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.sw_guzergah, 5);
    }

    public long dirtyFlags = -1L;

    public BuslineScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count must be the largest index in sViewsWithIds plus one, here 5 + 1 = 6.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BuslineScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(LinearLayout) bindings[1]
            ,(ConstraintLayout) bindings[0]
            ,(Switch) bindings[5]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            );
        // Only the root carries a binding tag here; the other five views are found by id.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as invalidateAll and executeBindings, so it sees their
            // latest write.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 takes a BuslineScheduleFragment and id 2 a MainGetLineResponseItem, each cast so a
        // wrong type throws; other ids report false.
        if (1 == variableId) {
            BuslineScheduleFragment clickable = (BuslineScheduleFragment) variable;
        }
        else if (2 == variableId) {
            MainGetLineResponseItem data = (MainGetLineResponseItem) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
}
