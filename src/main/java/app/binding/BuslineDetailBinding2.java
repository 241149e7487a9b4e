/*
 * Finds the views of the bus line detail layout and hands them to AbstractBuslineDetailBinding; it
 * binds no values. The id table gives each view's slot in the array that mapBindings fills, and
 * the private constructor casts those slots and passes them in the superclass's parameter order.
 * The dirty flag only records whether a pass is pending, since executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;

public final class BuslineDetailBinding2 extends AbstractBuslineDetailBinding {

    /**
     * Each value is the slot a view lands in; for example bt_arrival maps to 10, so bindings[10]
     * becomes btnArrival. Slots 2, 14 and 17 are mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.sRefresh, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.linearLayout5, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llBuslineSchedule, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llTelleNo, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llAnnouncement, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tv_busline_name, 6);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_fav, 7);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.bt_departure, 8);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imChangeDeparture, 9);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.bt_arrival, 10);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.spinner_line, 11);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_arrow, 12);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_help, 13);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.cv_line, 14);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rvBusStop, 15);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressSearch, 16);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 17);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTitle, 18);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTravia, 19);
    }

    /**
     * Any nonzero value means a pass is pending; invalidateAll sets 0x2 and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public BuslineDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots, one more than the highest index in the id table, with slot 0 holding
        // the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BuslineDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers, so
        // reordering either side puts views of the same type in the wrong fields or makes the
        // casts fail.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[12], (AppCompatImageView) bindings[7], (FrameLayout) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (FrameLayout) bindings[16], (MaterialTextView) bindings[18], (MaterialTextView) bindings[19], (RecyclerView) bindings[15], (SwipeRefreshLayout) bindings[1], (AppCompatSpinner) bindings[11], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view under the dataBinding tag key.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        // Sets the pending flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // The fragment argument is only cast; it is neither stored nor marked dirty, and every
        // other id is rejected.
        if (1 == variableId) {
            // accepted but not bound to any view
            BuslineDetailFragment fragment = (BuslineDetailFragment) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindViewActions() {}
}
