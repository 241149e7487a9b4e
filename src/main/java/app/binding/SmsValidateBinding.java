/*
 * Supplies the SMS validation form's views to AbstractSmsValidateBinding and accepts its fragment
 * variable without binding anything. mapBindings fills a 7-slot array from the id table, and the
 * private constructor casts four slots into the superclass fields. invalidateAll sets the pending
 * flag and requests a pass, and executeBindings ends that pass by clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.profile.SmsValidateFragment;

public final class SmsValidateBinding extends AbstractSmsValidateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices: edt_layout (1) and profile_title (2) are mapped but not passed on, and the
        // other four become superclass fields.
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.edt_layout, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.profile_title, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.profile_result, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.profile_phone_number, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.profile_continue, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.send_sms_again, 6);
    }

    public long mDirtyFlags = -1L;

    public SmsValidateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SmsValidateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes continueButton, 4 phoneNumberEdit, 3 resultText and 6 resendSmsButton, in
        // the superclass's parameter order.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (AppCompatEditText) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 1 is cast to the fragment type and then discarded, so an argument of another type
        // throws; any other id returns false.
        if (1 == variableId) {
            // accepted but not bound to any view
            SmsValidateFragment fragment = (SmsValidateFragment) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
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
            // 0x2 is used here; any nonzero value marks a pending pass.
            mDirtyFlags = 0x2L;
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

    @Override
    public final void bindViewActions() {}
}
