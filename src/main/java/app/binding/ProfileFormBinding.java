/*
 * Binds the profile edit form: mapBindings fills 27 slots, twelve of which go to
 * ProfileFormBaseBinding as the name and surname inputs, gender choices, birth date, email,
 * district spinner, send and cancel buttons and progress views. setVariable accepts the form
 * fragment under id 1. The dirty flags follow the same cycle as the other bindings: invalidateAll
 * sets bit 2 and requests a rebind, and executeBindings clears all bits without writing to any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.ui.custom.CustomSpinner;
import com.cydavex.mobiett.ui.fragments.profile.ProfileFormFragment;
import com.cydavex.otobusumnerede.R;

public final class ProfileFormBinding extends ProfileFormBaseBinding {

    /**
     * Slots 1 to 26 follow the layout; these numbers are the indexes read in the private
     * constructor, so renumbering one means changing its cast there too.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.ll1, 1);
        viewIdMap.put(R.id.profile_info, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.ll2, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.user_name, 6);
        viewIdMap.put(R.id.ll3, 7);
        viewIdMap.put(R.id.surname, 8);
        viewIdMap.put(R.id.your_surname, 9);
        viewIdMap.put(R.id.ll4, 10);
        viewIdMap.put(R.id.gender_text, 11);
        viewIdMap.put(R.id.linearLayout, 12);
        viewIdMap.put(R.id.female, 13);
        viewIdMap.put(R.id.male, 14);
        viewIdMap.put(R.id.ll5, 15);
        viewIdMap.put(R.id.birth_text, 16);
        viewIdMap.put(R.id.birthdate, 17);
        viewIdMap.put(R.id.ll6, 18);
        viewIdMap.put(R.id.email_text, 19);
        viewIdMap.put(R.id.email, 20);
        viewIdMap.put(R.id.district_list, 21);
        viewIdMap.put(R.id.send, 22);
        viewIdMap.put(R.id.progressSearch, 23);
        viewIdMap.put(R.id.progressBarIcon, 24);
        viewIdMap.put(R.id.progressTitle, 25);
        viewIdMap.put(R.id.progressTravia, 26);
    }


    public ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view pairs in argument order: 17 birthdate, 3 cancel, 21 district_list, 20
        // email, 13 female, 14 male, 23 progressSearch, 25 progressTitle, 26 progressTravia, 22
        // send, 6 user_name, 9 your_surname; each cast throws at construction if that view's type
        // in the layout changes.
        super(bindingComponent, root, (AppCompatTextView) bindings[17], (AppCompatButton) bindings[3],
                (CustomSpinner) bindings[21], (EditText) bindings[20], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14], (LinearLayout) bindings[23], (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[26], (AppCompatTextView) bindings[22], (EditText) bindings[6],
                (EditText) bindings[9]);
        // All bits set so every binding counts as pending until the first executeBindings() call clears them.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the one pending flag; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is known; a wrong type throws ClassCastException and other ids return false.
        if (1 == variableId) {
            ProfileFormFragment fragment = (ProfileFormFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Required by the superclass and does nothing; all binding work goes through the dirty-flag
     * cycle.
     */
    @Override
    public final void updateBindings() {
    }
}
