/*
 * Binds one history search row. Five ids map to slots 1–5, slot 0 is the row's ConstraintLayout,
 * and the private constructor hands five views to the abstract parent. dirtyFlags is guarded by
 * the instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;

/**
 * Binding for a history search row, with two variables: a TelleNoSearchFragment at index 1 and a
 * SearchItem at index 2.
 */
public final class HistorySearchItemBinding extends AbstractHistorySearchItemBinding {
    /**
     * Maps layout view ids to bindings-array slots; slot 0 is left for the root layout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.img_icon, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.ll_info, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.stopNameRowHistorySearch, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.districtRowHistorySearch, 4);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.img_fav, 5);
    }

    public HistorySearchItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, VIEW_IDS));
    }

    private HistorySearchItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout infoLayout = (LinearLayout) bindings[2];
        // rootLayout is slot 0, the row root; its tag is cleared once mapping is done.
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view under the dataBinding key, so later lookups
        // return this instance.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Value 4 is bit 2, one above the bits for the two variables at indices 1 and 2.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Stays false for any index other than 1 or 2, telling the caller the variable is not part
        // of this layout.
        boolean hasVariableId = false;
        if (1 == index) {
            // Throws ClassCastException for a source of another type; null passes the cast.
            TelleNoSearchFragment fragment = (TelleNoSearchFragment) source;
            hasVariableId = true;
        } else if (2 == index) {
            // Same cast rule as index 1, for a SearchItem.
            SearchItem item = (SearchItem) source;
            hasVariableId = true;
        }
        return hasVariableId;
    }
}
