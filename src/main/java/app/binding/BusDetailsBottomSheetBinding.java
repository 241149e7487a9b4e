/*
 * Binds the bus-details bottom sheet. Fourteen view ids map to slots 1 to 14 of a fifteen-slot
 * array, and the CoordinatorLayout root sits in slot 0. The private constructor casts each slot to
 * its view type once. BaseDataBinding receives only the component and the root. Pending-rebind
 * state is one dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BusDetailsBottomSheetBinding extends BaseDataBinding {

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first
     * invalidateAll. Each access below locks this binding.
     */
    public long dirtyFlags = -1;

    /**
     * Maps each view id to its slot index, and mapBindings reads it. Each index must be unique and
     * below the array size passed there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding index of each view id in the layout
    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.bottomSheet, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.up_down_image, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.bus_details_txt, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.first_view, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.bus_details_scroolview, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.last_access_time, 6);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.door_number, 7);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.departure_stop, 8);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.stop_departure_location, 9);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.arrival_stop, 10);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.service_type, 11);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.average_travel_time, 12);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.line_tariff, 13);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.number_of_stops, 14);
    }

    public BusDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot (14) plus one, because the root occupies slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private BusDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseDataBinding takes no view arguments, so every mapped view is cast locally below.
        super(bindingComponent, root);
        // Each cast throws ClassCastException when the layout's view at that slot is another type.
        // For example, slot 10 must be a TextView and slot 1 a RelativeLayout.
        final android.widget.TextView arrivalStop = (android.widget.TextView) bindings[10];
        final android.widget.TextView averageTravelTime = (android.widget.TextView) bindings[12];
        final android.widget.RelativeLayout bottomSheet = (android.widget.RelativeLayout) bindings[1];
        final android.widget.ScrollView busDetailsScroolview = (android.widget.ScrollView) bindings[5];
        final android.widget.TextView busDetailsTxt = (android.widget.TextView) bindings[3];
        final android.widget.TextView departureStop = (android.widget.TextView) bindings[8];
        final android.widget.TextView doorNumber = (android.widget.TextView) bindings[7];
        final android.view.View firstView = (android.view.View) bindings[4];
        final android.widget.TextView lastAccessTime = (android.widget.TextView) bindings[6];
        final android.widget.TextView lineTariff = (android.widget.TextView) bindings[13];
        final android.widget.TextView numberOfStops = (android.widget.TextView) bindings[14];
        final android.widget.TextView serviceType = (android.widget.TextView) bindings[11];
        final android.widget.TextView stopDepartureLocation = (android.widget.TextView) bindings[9];
        final android.view.View upDownImage = (android.view.View) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared after mapping, and this keyed tag links the
        // root back to this binding.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks work as pending, and requestRebind then schedules the rebind
            // pass that ends in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings return false after a rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Returns true for every id and value, so this binding never reports a variable as unknown
        // to its caller.
        return true;
    }

}
