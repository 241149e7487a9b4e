/*
 * Maps a stop detail layout and passes its close icon and two section layouts to CommonBinding; it
 * binds no data. A 5-slot array is filled from the id table, the root's plain tag is cleared, and
 * this binding is stored on the root under the dataBinding key. The dirty flag only signals that a
 * pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StopDetailBinding extends CommonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots: tv_title at 1 is mapped but not passed on, while img_close,
        // lyEvaluation and llStopDetail fill slots 2, 3 and 4.
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tv_title, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_close, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.lyEvaluation, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llStopDetail, 4);
    }

    public long mDirtyFlags = -1L;

    public StopDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the close icon, then llStopDetail from slot 4 and lyEvaluation from
        // slot 3, so the last two arrive in the reverse of their slot order.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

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
