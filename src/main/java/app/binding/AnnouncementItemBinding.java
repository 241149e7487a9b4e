/*
 * Binds one bus stop announcement row: setVariable with id 2 stores the response item, sets dirty
 * bit 0x2 and schedules a rebind, and executeBindings later takes and clears the flag word under
 * the lock and copies the item's announcement and bus line code into two text views. The
 * constructor marks the row dirty with 0x4, so the first pass writes both texts even if no item
 * has been set yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydavex.mobiett.models.networkModels.response.busStopAnnouncement.BusStopAnnouncementsResponseItem;
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog;
import com.cydavex.otobusumnerede.R;

public final class AnnouncementItemBinding extends BusStopAnnouncementItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imAnnouncement, 3);
        viewIdMap.put(R.id.vLine, 4);
    }

    /**
     * Bit 0x2 means the item changed and 0x4 means a full rebind; the initial -1 has both set
     * until invalidateAll replaces it with 0x4 alone.
     */
    public long dirtyFlags = -1;

    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private AnnouncementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            AnnouncementsDialog presenter = (AnnouncementsDialog) variable;
        }
        else if (2 == variableId) {
            // The item field lives in the superclass; it is assigned before the bit is set so the
            // next executeBindings reads the new value.
            this.item = (BusStopAnnouncementsResponseItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // notifyChange tells observers of this binding that it changed, while requestRebind
            // schedules executeBindings instead of running it at once.
            notifyChange();
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String announcement = null;
        String busLineCode = null;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setVariable arriving during
            // this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once keeps both getters on the same object even if setVariable swaps
        // the item during the pass.
        BusStopAnnouncementsResponseItem Item = item;

        // 0x2: item changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                // With no item both strings stay null and null is passed to both views; for
                // example flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the block runs and
                // the texts are set from null.
                if (Item != null) {
                    // read item.announcement
                    announcement = Item.getAnnouncement();
                    // read item.busLineCode
                    busLineCode = Item.getBusLineCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The names cross over: the bus line code goes to descriptionText and the announcement
            // to titleText.
            TextViewBindingAdapter.setText(this.descriptionText, busLineCode);
            TextViewBindingAdapter.setText(this.titleText, announcement);
        }
    }
}
