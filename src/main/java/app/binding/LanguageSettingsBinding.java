/*
 * Binds a settings layout whose cancel button, card and two texts are passed to
 * LanguageSettingsBindingBase after mapBindings fills eight slots. The root ConstraintLayout's tag
 * is cleared and the root view is tagged with this binding. mDirtyFlags is set to 2 on
 * construction and zeroed by executeBindings, both under the instance lock, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragment;
import com.cydavex.otobusumnerede.R;

public final class LanguageSettingsBinding extends LanguageSettingsBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and the highest id slot is 7, giving the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.ll2, 3);
        sViewsWithIds.put(R.id.cvLanguage, 4);
        sViewsWithIds.put(R.id.tvLanguage, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.save, 7);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public LanguageSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LanguageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cancel) fills cancelButton, slot 4 (cvLanguage) languageCard, slot 7 (save)
        // saveText and slot 5 (tvLanguage) languageText. A wrong slot only throws
        // ClassCastException at the cast if that view's class differs.
        super(bindingComponent, root,
                (AppCompatButton) bindings[2],
                (CardView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Nonzero means pending; the exact value is never read beyond its comparison with 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for id 1 and false for any other id. For id 1, a non-null value of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
                LanguageSettingsFragment fragment = (LanguageSettingsFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
