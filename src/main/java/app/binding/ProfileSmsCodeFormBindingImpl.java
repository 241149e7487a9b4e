/*
 * Binds the SMS code form. mapBindings fills seven slots, with the root ConstraintLayout at 0 and
 * the views with ids at 1 to 6. The constructor passes cancel, save and sms_code from slots 2, 5
 * and 4 to the base class. The form has no expressions, so invalidateAll and executeBindings only
 * set and clear the dirty flags, and setClickable does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragment;
import com.cydavex.otobusumnerede.R;

public final class ProfileSmsCodeFormBindingImpl extends ProfileSmsCodeFormBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_text, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.sms_code, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }

    public long dirtyFlags = -1L;

    public ProfileSmsCodeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots is one more than the highest index in sViewsWithIds, which is 6.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProfileSmsCodeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(AppCompatButton) bindings[2]
            ,(AppCompatButton) bindings[5]
            ,(AppCompatEditText) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this instance.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 must carry a ProfileSMSCodeFormFragment or null, or the cast throws
        // ClassCastException; any other id returns false.
        if (1 == variableId) {
            ProfileSMSCodeFormFragment clickable = (ProfileSMSCodeFormFragment) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setClickable() {
    }
}
