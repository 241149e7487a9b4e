/*
 * Binds one favorites row: it maps the icon, title, detail and delete views into the superclass
 * fields but copies no item data into them. The constructor finds the views once with mapBindings,
 * registers the binding on the root view and schedules a first pass through invalidateAll.
 * executeBindings then only clears the dirty flags that hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem;
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment;

public final class FavoritesItemBinding2 extends app.binding.AbstractEvaluationBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root itself,
     * so the four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll narrows it to 4.
     * Any nonzero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imIcon, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTitle, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvDetail, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_delete, 4);
    }

    public FavoritesItemBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the superclass
    private FavoritesItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 return true after the value is cast, and the cast throws ClassCastException
        // for an object of another type. Any other id returns false.
        if (1 == variableId) {
            FavoritesFragment fragment = (FavoritesFragment) variable;
        } else if (2 == variableId) {
            FavoritesResponseItem item = (FavoritesResponseItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
