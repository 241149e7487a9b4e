/*
 * Binds the bus line map screen with a child binding for an included bottom sheet. The constructor
 * has mapBindings find the root, the included bottom-sheet layout, the map and the refresh button.
 * It hands the map and button to the superclass and keeps the bottom sheet as a child binding.
 * This layout binds no expressions of its own, so each binding state call is passed on to that
 * child: invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment;
import com.cydavex.otobusumnerede.R;

public final class BusLineMapFragmentBindingImpl extends MapBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots are used; the include recorded at index 0 puts the bottom-sheet layout's
        // binding into slot 1, which the private constructor reads as bottomSheet.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.layouts[0] = new String[] {"bus_details_bottom_sheet"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bus_details_bottom_sheet};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.busLineMap, 2);
        sViewsWithIds.put(R.id.btnRefresh, 3);
    }

    public long dirtyFlags = -1L;

    public final BaseDataBinding bottomSheet;

    public BusLineMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings must receive the include table so that bindings[1] holds a binding object
        // rather than a plain view.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusLineMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(FrameLayout) bindings[3]
            ,(MapView) bindings[2]
            );
        this.bottomSheet = (BaseDataBinding) bindings[1];
        if (this.bottomSheet != null) {
            // Registering the child ties it to this binding, so lifecycle-owner changes set on
            // this binding reach it too.
            setContainedBinding(this.bottomSheet);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.dirtyFlags = 2L;
        }
        this.bottomSheet.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child's pending bindings run here, after this binding's own flags are cleared.
        executeBindingsOn(this.bottomSheet);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be a BusLineMapFragment or null, or the cast
        // throws ClassCastException; every other id returns false.
        if (1 == variableId) {
            BusLineMapFragment clickable = (BusLineMapFragment) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void updateViews() {
    }
}
