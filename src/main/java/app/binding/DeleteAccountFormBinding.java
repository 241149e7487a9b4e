/*
 * Binds the delete-account form that asks for an SMS code. The layout's six ids are mapped to
 * slots 1 to 6. The OK button, the cancel button and the code field are passed to
 * SmsCodeBaseBinding as its confirm, cancel and input views. The constructor tags the root with
 * this binding and calls invalidateAll, so a rebind stays pending until executeBindings clears the
 * flags. setVariable accepts id 1 as a DeleteAccountFormFragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFormFragment;

public final class DeleteAccountFormBinding extends SmsCodeBaseBinding {

    /**
     * Starts at -1, with all bits set, so work counts as pending from construction. Access is
     * synchronized on this binding.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding index of each view id in the layout
    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.cl_header, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.profile_info, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.cancel, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tv_title, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.et_sms_code, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btn_ok, 6);
    }

    public DeleteAccountFormBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private DeleteAccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters because SmsCodeBaseBinding expects confirm, cancel, then code
        // input. So slot 6 (btn_ok) goes first, slot 3 (cancel) second and slot 5 (the code field)
        // last.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.EditText) bindings[5]
                );
        // Each cast throws ClassCastException if the view at that slot has another type.
        final androidx.constraintlayout.widget.ConstraintLayout clHeader = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        final androidx.appcompat.widget.AppCompatTextView profileInfo = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        final android.widget.TextView tvTitle = (android.widget.TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the root so it can be found from the
        // view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        boolean variableSet = true;
        // Only id 1 returns true. A non-null value of another class makes the cast throw
        // ClassCastException.
        switch (localFieldId) {
        case 1 :
            final DeleteAccountFormFragment fragment = (DeleteAccountFormFragment) data;
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

}
