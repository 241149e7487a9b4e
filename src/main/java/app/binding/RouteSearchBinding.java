/*
 * Binding for a route search screen held in a NestedScrollView. An 18-entry id table assigns slots
 * 1 to 18 to search rows, departure and arrival fields, a swap icon, a time field, buttons, tabs,
 * progress texts, a route list and an empty-list message. mapBindings fills 19 slots, and the
 * constructor passes fifteen of them to the base class in that class's parameter order. After
 * tagging the root it marks itself dirty. The flag methods share dirtyFlags under the object lock,
 * and setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.otobusumnerede.R;

public final class RouteSearchBinding extends BuslineTabsBinding {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    public RouteSearchBinding(DataBindingComponent component, View source) {
        // 19 slots cover index 0 for the root and indexes 1 through 18 from the table.
        this(component, source, ViewDataBinding.mapBindings(component, source, 19, null, viewIdIndexMap));
    }

    private RouteSearchBinding(DataBindingComponent component, View source, Object[] boundObjects) {
        // Argument order follows the base constructor, not the slot numbers. btnGetRoute sits in
        // slot 11 and is the first view argument; btnLejant in slot 2 is the second.
        super(component, source, (AppCompatButton) boundObjects[11], (AppCompatButton) boundObjects[2], (MaterialTextView) boundObjects[18], (AppCompatImageView) boundObjects[7], (LinearLayout) boundObjects[5], (LinearLayout) boundObjects[9], (LinearLayout) boundObjects[3], (LinearLayout) boundObjects[13], (MaterialTextView) boundObjects[15], (MaterialTextView) boundObjects[16], (RecyclerView) boundObjects[17], (TabLayout) boundObjects[12], (TextView) boundObjects[6], (TextView) boundObjects[4], (TextView) boundObjects[10]);
        // After the flags are set, the root NestedScrollView in slot 0 is cast and its tag
        // cleared; no field keeps it.
        this.dirtyFlags = -1L;
        ((NestedScrollView) boundObjects[0]).setTag(null);
        source.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No expressions are bound, so a pass only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_search, 1);
        viewIdIndexMap.put(R.id.btnLejant, 2);
        viewIdIndexMap.put(R.id.llDeparture, 3);
        viewIdIndexMap.put(R.id.tvDeparture, 4);
        viewIdIndexMap.put(R.id.llArrival, 5);
        viewIdIndexMap.put(R.id.tvArrival, 6);
        viewIdIndexMap.put(R.id.imChangeDirection, 7);
        viewIdIndexMap.put(R.id.llCreateRoute, 8);
        viewIdIndexMap.put(R.id.llDate, 9);
        viewIdIndexMap.put(R.id.tvTime, 10);
        viewIdIndexMap.put(R.id.btnGetRoute, 11);
        viewIdIndexMap.put(R.id.tabs, 12);
        viewIdIndexMap.put(R.id.ll_progress, 13);
        viewIdIndexMap.put(R.id.progressBarIcon, 14);
        viewIdIndexMap.put(R.id.progressTitle, 15);
        viewIdIndexMap.put(R.id.progressTravia, 16);
        viewIdIndexMap.put(R.id.rvRoutes, 17);
        viewIdIndexMap.put(R.id.emtyListMessage, 18);
    }
}
