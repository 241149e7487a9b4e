/*
 * Binds the error panel, whose one expression shows or hides the title from mShowError.
 * setVariable with id 5 stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, sets the title to VISIBLE or GONE.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class ErrorBindingImpl extends ErrorBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorCause, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.againErrorButton, 4);
    }

    public long dirtyFlags = -1L;

    public ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(TextView) bindings[4]
            ,(TextView) bindings[3]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            );
        // title is found by its binding tag because its visibility is bound, so that tag is
        // cleared here.
        this.title.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a setVariable call made during the rest of
            // this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showError = mShowError;
        int showErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null maps to false. Example: after setVariable(5, Boolean.TRUE) the copy is 0x1, and
            // 0x1 & 0x3 is nonzero, so the title becomes VISIBLE; with null or FALSE it becomes
            // GONE.
            boolean showErrorBoolean = showError == null ? false : showError.booleanValue();
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showErrorBoolean ? 0x8L : 0x4L;
            }
            showErrorViewVISIBLEViewGONE = showErrorBoolean ? View.VISIBLE : View.GONE;
        }
        // When neither bit is set, the title's visibility is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setVisibility(showErrorViewVISIBLEViewGONE);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false and leaves the state unchanged.
        if (5 == variableId) {
            this.mShowError = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies the owner before requestRebind() schedules the rebind that applies the new visibility.
            notifyChange();
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): showError
        flag 1 (0x2L): null
    flag mapping end*/
}
