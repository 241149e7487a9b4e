/*
 * Binds a row layout. mapBindings fills five slots and all of them go to ImageActionBinding; the
 * root LinearLayout is both passed on and has its tag cleared. mDirtyFlags is read and written
 * under the instance lock; it is set to 4 at construction and zeroed by executeBindings, and
 * hasPendingBindings reports it as pending while nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;
import com.cydavex.otobusumnerede.R;

public final class TelleNoSearchItemBinding extends ImageActionBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout and the highest id slot is 4 (img_fav), so mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconRow, 1);
        sViewsWithIds.put(R.id.stopName, 2);
        sViewsWithIds.put(R.id.district, 3);
        sViewsWithIds.put(R.id.img_fav, 4);
    }

    // Nonzero while bindings are pending
    public long mDirtyFlags = -1;

    public TelleNoSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TelleNoSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 3 (district) comes first,
        // then slot 1 (iconRow), slot 4 (img_fav), slot 0 (root) and slot 2 (stopName) last. The
        // two AppCompatTextViews and the two AppCompatImageViews would each compile in either
        // order.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view under R.id.dataBinding lets DataBindingUtil.getBinding(root)
        // return this binding.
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for id 1 (a TelleNoSearchFragment) and id 2 (a SearchItem) and false
        // otherwise. A non-null value of the wrong type for either id throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
                TelleNoSearchFragment fragment = (TelleNoSearchFragment) variable;
        }
        else if (2 == variableId) {
                SearchItem item = (SearchItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
