/*
 * Binds a layout that is a single ListView, passing it to ListBinding as listView; it holds no
 * variables, so its dirty flag only switches between 1 and 0.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class ListViewBinding extends ListBinding {

    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListViewBinding(DataBindingComponent bindingComponent, View view) {
        // Maps one slot with no id table, so slot 0 is the root, which must be a ListView for the
        // cast to succeed.
        super(bindingComponent, view, ((ListView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]));
        this.listView.setTag(null);
        // Registers the binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }


}
