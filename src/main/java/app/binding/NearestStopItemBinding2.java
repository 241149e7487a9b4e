/*
 * Binds one stop list row from a BrameRioResponseItem. setVariable with id 2 stores the item, sets
 * bit 0x2 and schedules a rebind. executeBindings then writes the distance with an " m" suffix,
 * plus the stop's code, name and direction description, into four text views. The constructor maps
 * seven view slots, passes them to NearestStopItemBinding, clears the tags on five of them and
 * calls invalidateAll, which sets bit 0x4 so the row is filled once even before an item is set.
 * Every access to dirtyFlags after construction is synchronized.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydavex.mobiett.models.networkModels.response.brameRio.BusStop;
import com.cydavex.mobiett.models.networkModels.response.brameRio.BrameRioResponseItem;
import com.cydavex.otobusumnerede.R;
import app.bramerio.BrameRioFragment;

/**
 * Item binding that fills distance, code, name and direction from a BrameRioResponseItem.
 */
public final class NearestStopItemBinding2 extends NearestStopItemBinding {
  /**
   * Only slots 5 and 6 are found by view id here; slots 0 to 4 have no entry.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tv_others, 5);
    VIEW_IDS.put(R.id.goLocationDirection, 6);
  }

  public NearestStopItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots allow indexes 0 to 6, matching the highest VIEW_IDS value of 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private NearestStopItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the parent constructor's parameter at that position. For example, slot
    // 6, found through goLocationDirection, is the first LinearLayout argument.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.fragmentActionCard.setTag(null);
    this.distance.setTag(null);
    this.stopCode.setTag(null);
    this.stopName.setTag(null);
    this.address.setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    boolean variableSet = true;
    // Id 1 keeps nothing. A non-null object that is not a BrameRioFragment throws
    // ClassCastException at the cast.
    if (1 == index) {
      // only type-checked; no binding reads this variable
      BrameRioFragment fragment = (BrameRioFragment) variable;
    }
    else if (2 == index) {
      this.data = (BrameRioResponseItem) variable;
      synchronized(this) {
        // OR-ing keeps any pending 0x4, so one pass covers both causes.
        dirtyFlags |= 0x2L;
      }
      // notifyChange informs listeners on this binding, and requestRebind defers the text updates
      // to the next executeBindings pass.
      notifyChange();
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking the snapshot and resetting in one step means an item set during the pass raises a new
    // bit and is bound by a later pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BusStop busStop = null;
    String directionDescription = null;
    String busCode = null;
    String name = null;
    BrameRioResponseItem item = this.data;
    String distance = null;
    // The mask 0x6 is non-zero for either the item bit 0x2 or the invalidateAll bit 0x4. For
    // example, a setVariable after a finished pass leaves flags at 0x2, and 0x2 & 0x6 = 2, so all
    // four views are rewritten.
    long dirtyFlagsForBinding0 = dirtyFlags & 0x6L;
    if (dirtyFlagsForBinding0 != 0) {
        // Stays 0.0 when the item is null, so a row with no item shows "0.0 m". Java prints a
        // double with at least one decimal, so 120.0 gives "120.0 m".
        double item_distance = 0.0;

        if(item != null) {
            // read item.busStop
            busStop = item.getBusStop();
            // read item.distance
            item_distance = item.getDistance();
        }
        // read (item.distance) + (" m")
        distance = item_distance + " m";


        // A null item leaves busStop null too, and a null busStop leaves code, name and direction
        // null, so those three views are cleared instead of showing stale text.
        if(busStop != null) {
            // read busStop.name
            name = busStop.getName();
            // read busStop.directionDescription
            directionDescription = busStop.getDirectionDescription();
            // read busStop.code
            busCode = busStop.getCode();
        }
    }


    if (dirtyFlagsForBinding0 != 0) {

        TextViewBindingAdapter.setText(this.distance, distance);
        TextViewBindingAdapter.setText(this.stopCode, busCode);
        TextViewBindingAdapter.setText(this.stopName, name);
        TextViewBindingAdapter.setText(this.address, directionDescription);
    }
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is a separate bit from setVariable's 0x2, and both fall inside the 0x6 mask in
      // executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
