/*
 * Binds a layout that has a tab bar and a view pager under a LinearLayout root, passing both to
 * AbstractTabsBinding. It maps three slots, registers itself on the root view and schedules a
 * rebind. With no variables or bound data, the dirty flag only switches between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydavex.otobusumnerede.R;

public final class IstanbulCardBinding extends AbstractTabsBinding {

    /**
     * Slots 1 and 2 go to the tabs and the pager; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.istanbulCardTabs, 1);
        sViewsWithIds.put(R.id.viewPagerIstanbulCard, 2);
    }

    public IstanbulCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private IstanbulCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((TabLayout) bindings[1]), ((ViewPager) bindings[2]));
        // Start fully dirty; invalidateAll sets it to 1 right after.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // The single dirty value is set under the lock shared with executeBindings and
            // hasPendingBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success; nothing is kept.
        return true;

    }

}
