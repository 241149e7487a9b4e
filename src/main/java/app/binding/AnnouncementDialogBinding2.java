/*
 * Binds a dialog layout with seven mapped slots and hands the close ImageButton and two TextViews
 * to ImageButtonBinding. Construction tags the root view with this binding and marks it dirty.
 * mDirtyFlags then stays nonzero under the instance lock until executeBindings clears it, and
 * hasPendingBindings only compares it with zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydavex.otobusumnerede.R;

public final class AnnouncementDialogBinding2 extends ImageButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout and the highest id slot is 6, so mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.announcement_txt, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.announcement_icon, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.dialog_desc, 5);
        sViewsWithIds.put(R.id.dialog_image, 6);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public AnnouncementDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AnnouncementDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are picked by slot, not by order: slot 2 is dialog_close, slot 5
        // dialog_desc and slot 4 dialog_title, so the description text is passed before the title.
        super(bindingComponent, root,
                (ImageButton) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);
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
            // Any nonzero value reads as pending. Apart from 0 and the initial -1, 1 is the only
            // value this class writes.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and every value.
        boolean variableSet = true;
            return variableSet;
    }
}
