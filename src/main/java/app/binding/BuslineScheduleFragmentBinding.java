/*
 * Concrete binding for the bus line schedule layout, which has a FrameLayout root. The public
 * constructor maps twenty slots: the root at 0 and nineteen ids at 1 to 19. The private
 * constructor casts sixteen of them into the parent's fields, looks up three more, clears the root
 * tag, registers itself on the view and schedules a rebind. No data reaches the views; the dirty
 * flag goes to 1 on invalidateAll and back to 0 on executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView;
import com.cydavex.otobusumnerede.R;

public final class BuslineScheduleFragmentBinding extends BuslineScheduleBinding{
    /**
     * Slot numbers here must line up with the casts in the private constructor; for example
     * tvTicket is slot 9, which becomes ticketText, and rv_busline_table is slot 15, which becomes
     * busLineTableList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.buslineSheludeTabs, 2);
        sViewsWithIds.put(R.id.tv_busline_name, 3);
        sViewsWithIds.put(R.id.img_fav, 4);
        sViewsWithIds.put(R.id.bt_departure, 5);
        sViewsWithIds.put(R.id.imChangeDeparture, 6);
        sViewsWithIds.put(R.id.bt_arrival, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tvTicket, 9);
        sViewsWithIds.put(R.id.ly_guzergah, 10);
        sViewsWithIds.put(R.id.tv_guzergah, 11);
        sViewsWithIds.put(R.id.img_help, 12);
        sViewsWithIds.put(R.id.img_guzergah, 13);
        sViewsWithIds.put(R.id.rv_guzergah_bilgi, 14);
        sViewsWithIds.put(R.id.rv_busline_table, 15);
        sViewsWithIds.put(R.id.progressSearch, 16);
        sViewsWithIds.put(R.id.progressBarIcon, 17);
        sViewsWithIds.put(R.id.progressTitle, 18);
        sViewsWithIds.put(R.id.progressTravia, 19);
    }

    public BuslineScheduleFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is one more than the highest slot, 19, leaving slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private BuslineScheduleFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast picks the slot that matches the parent's parameter order; for example slot 7
        // (bt_arrival) goes first as arrivalButton and slot 5 (bt_departure) second as
        // departureButton.
        super(bindingComponent, view, ((TextView) bindings[7]), ((TextView) bindings[5]), ((TabLayout) bindings[2]), ((ImageView) bindings[6]), ((AppCompatImageView) bindings[4]), ((ImageView) bindings[13]), ((FrameLayout) bindings[12]), ((ConstraintLayout) bindings[10]), ((FrameLayout) bindings[16]), ((MaterialTextView) bindings[18]), ((MaterialTextView) bindings[19]), ((RecyclerView) bindings[15]), ((RecyclerView) bindings[14]), ((ToolbarView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[9]));
        // Mapped views that this binding does not keep
        MaterialCardView progressBarIcon = (MaterialCardView) bindings[17];
        TextView descriptionText = (TextView) bindings[8];
        TextView guzergahText = (TextView) bindings[11];
        // Start fully dirty; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers the binding on the view so it can be looked up from the view later.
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
        // Accepts any id without storing anything.
        return true;
    }
}
