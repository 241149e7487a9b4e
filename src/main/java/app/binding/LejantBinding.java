/*
 * Binds a small row layout. mapBindings fills three slots, the image (slot 1) and description text
 * (slot 2) go to ImageTextBinding, and the root LinearLayout in slot 0 has its tag cleared.
 * mDirtyFlags is guarded by the instance lock; it is set to 4 at construction and zeroed by
 * executeBindings, and hasPendingBindings reports it as pending while nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog;
import com.cydavex.otobusumnerede.R;

public final class LejantBinding extends ImageTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imLejantType, 1);
        sViewsWithIds.put(R.id.tvLejantDescription, 2);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public LejantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LejantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Only the comparison with 0 is made in this class, so 4 counts as pending like any
            // other nonzero value.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for id 1 (a LejantDialog) and id 2 (an enums.TransportType) and false for
        // any other id. A non-null value of the wrong type for either id throws
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
                LejantDialog dialog = (LejantDialog) variable;
        }
        else if (2 == variableId) {
                enums.TransportType type = (enums.TransportType) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
