/*
 * Binds a favorites list row holding an icon and a name inside a container, three slots in all.
 * The container is slot 0, the root, and becomes the superclass's container field; setVariable
 * recognises ids 1 and 2, and executeBindings only clears the dirty flag word under the lock, so
 * the row's views keep whatever content other code gives them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;
import com.cydavex.otobusumnerede.R;

public final class FavoritesItemBinding extends NameIconBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.poiIcon, 1);
        viewIdMap.put(R.id.poiName, 2);
    }

    public long dirtyFlags = -1;

    public FavoritesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FavoritesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The container is the root view, so this clears the root's plain tag before the binding
        // itself is attached under the dataBinding key.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs; this layout uses bit 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            TelleNoSearchFragment presenter = (TelleNoSearchFragment) variable;
        }
        else if (2 == variableId) {
            FavoritesResponseItem item = (FavoritesResponseItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
