/*
 * Concrete binding for the bus route layout. A static table maps 28 view ids to slot numbers,
 * mapBindings fills a 29-slot array from the inflated view tree, and the constructor hands
 * selected slots to the base class as typed views. After construction the binding registers itself
 * on the root view and marks itself dirty, so a rebind is scheduled. hasPendingBindings,
 * invalidateAll and executeBindings share one dirtyFlags word under the object lock.
 * executeBindings only clears that word, since no expression binds data to the views.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment;
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView;
import com.cydavex.otobusumnerede.R;

public final class BusRouteBinding extends BusRouteBaseBinding {
    /**
     * Maps resource ids to array slots and is filled once in the static block. Slot 0 is not in
     * the table; it holds the LinearLayout passed on as rootLayout.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Nonzero while a rebind is pending; the methods below read and write it inside synchronized
     * blocks on this binding.
     */
    public long dirtyFlags;

    public BusRouteBinding(DataBindingComponent component, View source) {
        // The size 29 covers slot 0 for the root and slots 1 through 28 used by the table and by
        // the constructor's indexes.
        this(component, source, ViewDataBinding.mapBindings(component, source, 29, null, viewIdIndexMap));
    }

    private BusRouteBinding(DataBindingComponent component, View source, Object[] boundObjects) {
        // Each cast assumes the layout uses that widget type at that id, otherwise a
        // ClassCastException is thrown here. For example, R.id.bt_arrival maps to slot 10, so
        // boundObjects[10] becomes arrivalButton.
        super(component, source, (TextView) boundObjects[10], (TextView) boundObjects[8], (FrameLayout) boundObjects[24], (MapView) boundObjects[14], (FrameLayout) boundObjects[15], (FrameLayout) boundObjects[16], (ImageView) boundObjects[9], (ImageView) boundObjects[12], (AppCompatImageView) boundObjects[7], (FrameLayout) boundObjects[13], (ConstraintLayout) boundObjects[21], (FrameLayout) boundObjects[25], (MaterialTextView) boundObjects[27], (MaterialTextView) boundObjects[28], (LinearLayout) boundObjects[0], (RecyclerView) boundObjects[22], (RecyclerView) boundObjects[20], (AppCompatSpinner) boundObjects[11], (ToolbarView) boundObjects[1], (TextView) boundObjects[6]);
        // Starts with every bit set; invalidateAll below then replaces this with 2 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding key of the root view so it can later be looked
        // up from that view.
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings has cleared the
        // flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // requestRebind schedules a later pass that runs executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    /**
     * Recognises only variable id 1 and casts the value to BusRouteMapFragment, so a value of
     * another type throws ClassCastException. Any other id returns false to report that the
     * variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            BusRouteMapFragment fragment = (BusRouteMapFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void updateView() {
    }

    /**
     * No expressions are bound, so a pass only clears the pending flag; the views keep whatever
     * state the owning code gives them.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Runs once at class load, before any constructor can use the table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbarView, 1);
        viewIdIndexMap.put(R.id.startVertical, 2);
        viewIdIndexMap.put(R.id.endVertical, 3);
        viewIdIndexMap.put(R.id.startHorizontal, 4);
        viewIdIndexMap.put(R.id.ll_title, 5);
        viewIdIndexMap.put(R.id.tv_busline_name, 6);
        viewIdIndexMap.put(R.id.img_fav, 7);
        viewIdIndexMap.put(R.id.bt_departure, 8);
        viewIdIndexMap.put(R.id.imChangeDeparture, 9);
        viewIdIndexMap.put(R.id.bt_arrival, 10);
        viewIdIndexMap.put(R.id.spinner_line, 11);
        viewIdIndexMap.put(R.id.img_arrow, 12);
        viewIdIndexMap.put(R.id.img_help, 13);
        viewIdIndexMap.put(R.id.busRouteMap, 14);
        viewIdIndexMap.put(R.id.fl_blank, 15);
        viewIdIndexMap.put(R.id.fl_recyc, 16);
        viewIdIndexMap.put(R.id.ly_guzergah, 17);
        viewIdIndexMap.put(R.id.tv_guzergah, 18);
        viewIdIndexMap.put(R.id.img_guzergah, 19);
        viewIdIndexMap.put(R.id.rv_guzergah_bilgi, 20);
        viewIdIndexMap.put(R.id.ll_filter, 21);
        viewIdIndexMap.put(R.id.rv_filter, 22);
        viewIdIndexMap.put(R.id.ll_icon, 23);
        viewIdIndexMap.put(R.id.btnRefresh, 24);
        viewIdIndexMap.put(R.id.progressSearch, 25);
        viewIdIndexMap.put(R.id.progressBarIcon, 26);
        viewIdIndexMap.put(R.id.progressTitle, 27);
        viewIdIndexMap.put(R.id.progressTravia, 28);
    }
}
