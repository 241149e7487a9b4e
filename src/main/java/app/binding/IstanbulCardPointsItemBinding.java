/*
 * Binds one row for an IstanbulCardPointsResponseItem and writes to a view: setVariable with id 2
 * stores the item, marks bit 2 and requests a rebind, and executeBindings later copies the item's
 * address into addressView. The dirty bits are read and cleared together under the instance lock,
 * so a variable set during a rebind is picked up by the next pass rather than lost. invalidateAll
 * sets bit 4, which also falls inside the address mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import telvolin.IstanbulCardItem;

import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem;
import com.cydavex.otobusumnerede.R;

public final class IstanbulCardPointsItemBinding extends IstanbulCardPointsBaseBinding {


    /**
     * Slots 2 and 3 come from ids; slot 1, the address view, has no id entry, so mapBindings must
     * fill it from the view's binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.getDirectionForIstanbulKart, 2);
        viewIdMap.put(R.id.tvDistance, 3);
    }


    public final TextView addressView;


    public IstanbulCardPointsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private IstanbulCardPointsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        // Starts fully dirty so the first executeBindings() writes the address even if no item was ever set.
        this.mDirtyFlags = -1L;
        this.rightContainer.setTag(null);
        // The tag is cleared once the view is held, as for the container.
        this.addressView = (TextView) bindings[1];
        this.addressView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            IstanbulCardItem card = (IstanbulCardItem) variable;
        } else if (2 == variableId) {
            // Stored in the superclass field that executeBindings reads back; null is accepted and
            // later clears the address text.
            item = (IstanbulCardPointsResponseItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            // notifyChange tells observers of this binding that all properties changed before the
            // rebind is queued.
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset in one locked step, so a flag set by another thread after this point
        // triggers a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IstanbulCardPointsResponseItem item = this.item;
        // Mask 6 is bits 2 and 4, so the address is written both after a new item and after invalidateAll()
        // sets bit 4, e.g. flags 4 & 6 = 4, which is nonzero.
        long itemChanged = dirtyFlags & 6L;
        // Example: after setVariable(2, item) the flags are 2, 2 & 6 = 2, and the item's address
        // is written; with a null item the text is set to null.
        String address = itemChanged != 0L && item != null ? item.getAddress() : null;
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(addressView, address);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies within mask 6, so a full invalidation rewrites the address from whatever
            // item is held.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
