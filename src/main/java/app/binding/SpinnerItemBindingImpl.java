/*
 * Binds a spinner item layout. mapBindings fills five slots, with the root LinearLayout at 0 and
 * four views with ids at 1 to 4, and only the root goes to LinearLayoutBaseBinding. There are no
 * expressions, so the flag methods only mark and clear a pending rebind. setVariable accepts ids 1
 * and 2 and rejects the rest.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;
import com.cydavex.otobusumnerede.R;

public final class SpinnerItemBindingImpl extends LinearLayoutBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_background_spinner, 1);
        sViewsWithIds.put(R.id.tv_back_icon_spinner, 2);
        sViewsWithIds.put(R.id.tv_code_spinner, 3);
        sViewsWithIds.put(R.id.tv_name_spinner, 4);
    }

    public long dirtyFlags = -1L;

    public SpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(LinearLayout) bindings[0]
            );
        // Clears the binding tag on container before the binding registers itself on the root.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 expects a BuslineDetailFragment and id 2 a MainGetLineResponseItem; a value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            BuslineDetailFragment clickable = (BuslineDetailFragment) variable;
        }
        else if (2 == variableId) {
            MainGetLineResponseItem data = (MainGetLineResponseItem) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
}
