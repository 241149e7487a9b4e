/*
 * Concrete binding for the path legend row, whose root LinearLayout is kept as rootLayout. It maps
 * five slots, passes them to PathLegendBinding, clears the root tag, registers itself and
 * schedules a rebind. setVariable accepts ids 1 and 2, checking them against TelleNoFragment and
 * PathItem, but binds neither to a view, so the dirty flag only moves between 4 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment;
import com.cydavex.otobusumnerede.R;

public final class PathLegendFragmentBinding extends PathLegendBinding {

    /**
     * Slot 0 is the root, so the four ids take 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.llBulletLeft, 1);
        sViewsWithIds.put(R.id.llBulletRight, 2);
        sViewsWithIds.put(R.id.imPathIcon, 3);
        sViewsWithIds.put(R.id.tvLejantType, 4);
    }

    public PathLegendFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private PathLegendFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is passed on as rootLayout, so this binding keeps its root rather than only
        // clearing its tag.
        super(bindingComponent, view,   ((AppCompatImageView) bindings[3]),   ((LinearLayout) bindings[1]),  ((LinearLayout) bindings[2]),  ((LinearLayout) bindings[0]),  ((TextView) bindings[4]));
        this.dirtyFlags = -1;
        // The root's tag is cleared through the field that holds slot 0.
        this.rootLayout.setTag(null);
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
            // Any nonzero value counts as pending, so 4 keeps hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 4;
        }
        requestRebind();

    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables are type-checked but not stored
        if (1 == variableId) {
            TelleNoFragment fragment = (TelleNoFragment) variable;
        } else if (2 == variableId) {
            PathItem item = (PathItem) variable;
        } else {
            // Ids other than 1 and 2 return false; for 1 or 2, a value of the wrong type throws
            // ClassCastException instead.
            return false;
        }
        return true;
    }
}
