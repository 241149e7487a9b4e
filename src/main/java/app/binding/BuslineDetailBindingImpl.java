/*
 * Binds the bus-stop row. mapBindings fills fourteen slots, and the private constructor casts each
 * slot to its view type in the order the base class expects. The instance then registers itself on
 * the root and marks itself dirty. Slots 0 to 2 have no entry in the id table and are found
 * through their binding tags, while slots 3 to 13 come from the id table below. The layout has no
 * expressions, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment;
import com.cydavex.otobusumnerede.R;

import viewbinding.BulletBinding;

public final class BuslineDetailBindingImpl extends BuslineDetailBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the bindings index where mapBindings stores that view; the casts in the
        // private constructor depend on these numbers, so changing one means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bullet_around, 3);
        sViewsWithIds.put(R.id.llBullet, 4);
        sViewsWithIds.put(R.id.blankll, 5);
        sViewsWithIds.put(R.id.img_bus_is_around, 6);
        sViewsWithIds.put(R.id.rc_color_left, 7);
        sViewsWithIds.put(R.id.itemOriginalView, 8);
        sViewsWithIds.put(R.id.img_bus, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.rc_color_right, 11);
        sViewsWithIds.put(R.id.tvStopName, 12);
        sViewsWithIds.put(R.id.tvDistanceInfo, 13);
    }

    public long dirtyFlags = -1L;

    public BuslineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private BuslineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(LinearLayout) bindings[5]
            ,(AppCompatImageView) bindings[9]
            ,(AppCompatImageView) bindings[6]
              ,bindings[4] !=null? new BulletBinding((LinearLayout) bindings[4], (LinearLayout) bindings[4])  :null
              ,bindings[3] !=null? new BulletBinding((LinearLayout) bindings[3], (LinearLayout) bindings[3])  :null
            ,(LinearLayout) bindings[10]
            ,(ConstraintLayout) bindings[0]
            ,(LinearLayout) bindings[1]
            ,(RecyclerView) bindings[7]
            ,(RecyclerView) bindings[11]
            ,(TextView) bindings[13]
            ,(TextView) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.parentLayout.setTag(null);
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 expects a BuslineDetailFragment and id 2 a MainGetRouteResponseItem; a value of
        // another type throws ClassCastException, null passes, and any other id returns false.
        if (1 == variableId) {
            BuslineDetailFragment clickable = (BuslineDetailFragment) variable;
        }
        else if (2 == variableId) {
            MainGetRouteResponseItem data = (MainGetRouteResponseItem) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
}
