/*
 * Binds the about screen layout. The static table sends eight view ids to slots 1–8 of the array
 * that mapBindings fills from the root, and the private constructor hands six of those views to
 * AbstractAboutBinding; slot 0 holds the root ConstraintLayout. dirtyFlags is guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Only one variable, at index 1, is recognized.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.settings.AboutFragment;

public final class AboutBinding extends AbstractAboutBinding {
    /**
     * Keys are layout view ids and values are slots in the bindings array; slot 0 is not listed
     * because it is taken by the root view.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-work bits, read and written only inside synchronized (this); nonzero means a rebind
     * has been requested but not yet run.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.ll, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.cancel, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.ll2, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.version, 4);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.buildNo, 5);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.clarificationText, 6);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.privacyPolicy, 7);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.okBtn, 8);
    }

    public AboutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Nine slots: the root plus the eight ids in VIEW_IDS.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, VIEW_IDS));
    }

    private AboutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order: buildNo 5, cancel
        // 2, clarificationText 6, okBtn 8, privacyPolicy 7, version 4.
        super(dataBindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        // Starts with every bit set; invalidateAll below replaces this with 2.
        this.dirtyFlags = -1;
        LinearLayoutCompat headerLayout = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat infoLayout = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under the dataBinding key lets later lookups on the root view find
        // this instance.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so hasPendingBindings turns false; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, one above the bit that the single variable at index 1 would use.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Any index other than 1 returns false, telling the caller this layout has no such
        // variable.
        if (1 != index) {
            return false;
        }
        // The cast throws ClassCastException when source is not an AboutFragment; null passes the
        // cast.
        AboutFragment fragment = (AboutFragment) source;
        return true;
    }
}
