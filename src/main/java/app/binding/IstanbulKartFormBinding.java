/*
 * Binds a form layout with a text entry field, three checkboxes, a ConstraintLayout, next and
 * cancel texts and a save button, passing them from eleven mapped slots to CoordinatorFormBinding.
 * Construction tags the root view with this binding and marks it dirty under the instance lock.
 * Only executeBindings zeroes mDirtyFlags, and setVariable takes only variable id 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment;
import com.cydavex.otobusumnerede.R;

public final class IstanbulKartFormBinding extends CoordinatorFormBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots run from 1 (card_text) to 10 (btn_save); slot 0 is the CoordinatorLayout root,
        // so mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_text, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.istkart_number, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.ly_disabled_view, 6);
        sViewsWithIds.put(R.id.cb_eye_disabled, 7);
        sViewsWithIds.put(R.id.cb_walk_disabled, 8);
        sViewsWithIds.put(R.id.cb_other_disabled, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public IstanbulKartFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private IstanbulKartFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments come by slot, not in id order: slot 0 is the root, then 5 btnNext, 10
        // btn_save, 2 cancel, then the checkboxes as slots 7, 9, 8 (eye, other, walk), then 4 the
        // number field and 6 the disabled-view layout.
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[5],
                (AppCompatButton) bindings[10],
                (TextView) bindings[2],
                (AppCompatCheckBox) bindings[7],
                (AppCompatCheckBox) bindings[9],
                (AppCompatCheckBox) bindings[8],
                (EditText) bindings[4],
                (ConstraintLayout) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            // Any nonzero value marks a pending pass, because only the comparison with 0 is made
            // here.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 1. For id 1, a non-null value of another type throws
        // ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (1 == variableId) {
                ProfileIstanbulKartFormFragment fragment = (ProfileIstanbulKartFormFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the library method with an empty body, so calling it neither runs executeBindings
     * nor clears mDirtyFlags.
     */
    @Override
    public final void executePendingBindings() {
    }
}
