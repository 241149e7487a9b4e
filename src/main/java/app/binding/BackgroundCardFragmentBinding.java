/*
 * Concrete binding for the background card layout, whose root is the card view itself. The public
 * constructor maps three slots, the root plus two ids, and hands them to BackgroundCardBinding. It
 * then registers itself on the view and schedules a first rebind. Its dirty flag only moves
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.cydavex.otobusumnerede.R;

public final class BackgroundCardFragmentBinding extends BackgroundCardBinding {

    /**
     * Slot 0 is reserved for the root, so the card's layout and back icon take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.cl_background, 1);
        sViewsWithIds.put(R.id.tv_back_icon, 2);
    }

    public BackgroundCardFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private BackgroundCardFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is cast to the card view, so the layout's root must be a
        // CircularRevealCardView or this cast throws.
        super(bindingComponent, view,   ((ConstraintLayout) bindings[1]),  ((CircularRevealCardView) bindings[0]),  ((TextView) bindings[2]));
        this.dirtyFlags = -1;
        // Clears the root's tag now that mapping is done, before the binding registers itself on
        // the view.
        this.cardView.setTag(null);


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
        // Every variable id is accepted and ignored.
        return true;
    }


}
