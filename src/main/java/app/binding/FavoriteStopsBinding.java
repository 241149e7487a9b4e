/*
 * Builds a binding for a layout of texts, an image, an add row and a RecyclerView. mapBindings
 * fills nine slots from sViewsWithIds, the private constructor hands the eight id slots to
 * FavoriteStopsBindingBase, and the root view is tagged with this binding. mDirtyFlags is touched
 * only under the instance lock and reports a pending pass from construction until executeBindings
 * zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.otobusumnerede.R;

public final class FavoriteStopsBinding extends FavoriteStopsBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots run from 1 (et_edit) to 8 (fabAdd); with slot 0 for the root LinearLayout, that
        // makes the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_edit, 1);
        sViewsWithIds.put(R.id.et_cancel, 2);
        sViewsWithIds.put(R.id.rvFavorites, 3);
        sViewsWithIds.put(R.id.tvPoi, 4);
        sViewsWithIds.put(R.id.tvStopLine, 5);
        sViewsWithIds.put(R.id.ll_add_fav, 6);
        sViewsWithIds.put(R.id.text_add_fav, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public FavoriteStopsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FavoriteStopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: slot 2 (et_cancel) becomes
        // cancelText, slot 1 (et_edit) editText, slot 8 addFab, slot 6 addFavoriteLayout, slot 3
        // favoritesList, slot 7 addFavoriteText, slot 4 poiText and slot 5 stopLineText. Swapping
        // two TextView slots still compiles but wires the wrong view.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5]);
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
            // Nonzero marks a pending pass; this class only ever compares the value with 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }
}
