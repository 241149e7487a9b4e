/*
 * Binds the phone number form in the profile: eight slots are mapped, and the root coordinator
 * layout, cancel button, phone number input and save view go to the superclass. The root's plain
 * tag is cleared and the binding stored on it, then invalidateAll sets the dirty word to 0x2 and
 * requests a rebind. executePendingBindings is overridden with an empty body, so a call to it does
 * not run executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.profile.ProfilePhoneFormFragment;
import com.cydavex.otobusumnerede.R;

public final class ProfilePhoneFormBinding extends AddCardFormBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bottomSheet, 1);
        viewIdMap.put(R.id.phone_text, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.linearLayout4, 4);
        viewIdMap.put(R.id.code, 5);
        viewIdMap.put(R.id.phone_number, 6);
        viewIdMap.put(R.id.save, 7);
    }

    public long dirtyFlags = -1;

    public ProfilePhoneFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ProfilePhoneFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (save) is passed as an AppCompatTextView and slot 6 (phone_number) as the input;
        // slots 1, 2, 4 and 5 are located but held by no field.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]
            , (AppCompatButton) bindings[3]
            , (AppCompatEditText) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // rootLayout is the superclass field set from slot 0, the root, so this clears the root's
        // plain tag.
        this.rootLayout.setTag(null);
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
        // Only id 1 is recognised; any other id returns false.
        if (1 == variableId) {
            ProfilePhoneFormFragment presenter = (ProfilePhoneFormFragment) variable;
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

    @Override
    public final void executePendingBindings() {}
}
