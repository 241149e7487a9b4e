/*
 * Binds the line search screen. Twelve ids map to slots 1–12 and slot 0 is the root
 * ConstraintLayout. Nine views go to AbstractSearchBinding, and three (two layouts and the
 * progress card) are cast into locals. There are no variables: invalidateAll sets flag 1 and
 * requests a rebind, executeBindings clears it, and setVariable accepts any index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SearchBinding extends AbstractSearchBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Guarded by the instance lock; nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.linearLayout6, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.llLineSearch, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.svLine, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.linearlayout, 4);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.ll_history_searches_busline_and_bus_stop, 5);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.btnDeleteHistoryBusLineAndBusStop, 6);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.rvHistorySearchesBusLineAndBusStop, 7);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.rvSearch, 8);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressSearch, 9);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 10);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressTitle, 11);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressTravia, 12);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Thirteen slots: the root plus twelve ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, VIEW_IDS));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Parameter order versus slot: btnDeleteHistory 6, ll_history_searches 5, llLineSearch 2,
        // progressSearch 9, progressTitle 11, progressTravia 12, rvHistorySearches 7 as
        // historyList, rvSearch 8 as resultsList, svLine 3.
        super(dataBindingComponent, root, (MaterialButton) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (SearchView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        LinearLayout contentLayout = (LinearLayout) bindings[4];
        // These casts check the remaining mapped views' classes; a mismatch throws
        // ClassCastException during construction.
        MaterialCardView progressBarIcon = (MaterialCardView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
            // With no variables, value 1 alone marks a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Returns true for every index without reading source.
        return true;
    }
}
