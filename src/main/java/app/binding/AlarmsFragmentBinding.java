/*
 * Connects an inflated alarms layout to a binding object: the constructor collects six view slots
 * through the id map, hands three of them to the superclass, stores this binding on the root view
 * and marks everything dirty. A dirty flag word, guarded by this object's lock, is what
 * hasPendingBindings checks and what executeBindings resets; a binding pass writes nothing to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;
import com.cydavex.otobusumnerede.R;

public final class AlarmsFragmentBinding extends FrameListBindingBase {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the root
     * and is not listed, which is why the call below asks for 6 slots for these five entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.flEmptyAlarm, 1);
        viewIdMap.put(R.id.rvAlarms, 2);
        viewIdMap.put(R.id.llAddAlarm, 3);
        viewIdMap.put(R.id.text_add_fav, 4);
        viewIdMap.put(R.id.fabAdd, 5);
    }

    /**
     * Starts at -1, every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    public long dirtyFlags = -1;

    public AlarmsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private AlarmsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last so the superclass already holds its views and the root already carries this
        // binding when the rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
            AlarmsFragment presenter = (AlarmsFragment) variable;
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
