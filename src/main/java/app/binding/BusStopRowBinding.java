/*
 * Binds one row of a stop list. It maps eleven view slots, passes ten of them to
 * MetrobusStopBinding, and keeps the text and content description of statusText in step with the
 * code of a MetrobusLiveDataModel. setVariable with id 2 stores the model in data, sets dirty bit
 * 0x2 and schedules a rebind, while invalidateAll sets bit 0x4 instead. executeBindings takes and
 * clears the flags under the lock, then rewrites statusText whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;
import com.cydavex.otobusumnerede.R;

public final class BusStopRowBinding extends MetrobusStopBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * The initial value -1 includes bits 0x2 and 0x4, but the constructor's invalidateAll replaces
   * it with 0x4 before any pass reads it.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.clMainRow, 2);
    VIEW_IDS.put(R.id.tvName, 3);
    VIEW_IDS.put(R.id.tvDoorNumber, 4);
    VIEW_IDS.put(R.id.tvArrivingTime, 5);
    VIEW_IDS.put(R.id.tvArrivingTime2, 6);
    VIEW_IDS.put(R.id.frameBusTracking, 7);
    VIEW_IDS.put(R.id.imGuessType, 8);
    VIEW_IDS.put(R.id.frameCallBus, 9);
    VIEW_IDS.put(R.id.frameStopLineDetail, 10);
  }

  public BusStopRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private BusStopRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 has no VIEW_IDS entry and becomes statusText. Slot 0, the ConstraintLayout whose tag
    // is cleared below, is not passed to the parent.
    super(bindingComponent, root, (android.widget.TextView) bindings[1],
        (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[7],
        (android.widget.FrameLayout) bindings[9], (android.widget.FrameLayout) bindings[10],
        (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    this.statusText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags in one locked step means a setVariable that arrives during
    // this pass sets a new bit and gets its own later pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String name = null;
    MetrobusLiveDataModel liveData = this.data;
    // The mask 0x6 covers both the data bit 0x2 and the invalidateAll bit 0x4. For example, after
    // the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the row is bound once even before
    // any model is set.
    long dirtyFlagsForBinding0 = dirtyFlags & 0x6L;
    if (dirtyFlagsForBinding0 != 0) {


        // With a null model, name stays null, so statusText is cleared instead of keeping the code
        // from an earlier model.
        if(liveData != null) {
            // read liveData.code
            name = liveData.getCode();
        }
    }

    if (dirtyFlagsForBinding0 != 0) {

        // Content description is only set when ViewDataBinding.getBuildSdkInt() is at least 4.
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
            // Using the same code as the content description keeps what accessibility services
            // announce in step with the visible text.
            this.statusText.setContentDescription(name);
        }
        TextViewBindingAdapter.setText(this.statusText, name);
    }
}


  @Override
  public boolean setVariable(int index, Object variable) {
    boolean variableSet = true;
    // Id 1 only checks the type of a fragment and keeps nothing. A non-null object of another type
    // throws ClassCastException.
    if (1 == index) {
      // only type-checked; no binding reads this variable
      BusStopDetailFragment fragment = (BusStopDetailFragment) variable;
    }
    else if (2 == index) {
      this.data = (MetrobusLiveDataModel) variable;
      synchronized(this) {
        // OR-ing keeps any pending 0x4 from invalidateAll, so one pass handles both causes.
        dirtyFlags |= 0x2L;
      }
      // Notifies listeners on this binding, then schedules executeBindings, so the new code
      // appears on the next pass rather than at once.
      notifyChange();
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
