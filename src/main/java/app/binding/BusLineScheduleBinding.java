/*
 * Binds a schedule row layout. The constructor finds the views through sViewsWithIds and passes
 * the recycler in slot 3 and the clock text in slot 2 to RecyclerTextBinding. It then registers
 * itself on the root and schedules a rebind. Values given to setVariable are only cast, so
 * executeBindings has nothing to push into views and just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSheduleModel.TimeMainLineSheludeTableList;
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleFragment;
import com.cydavex.otobusumnerede.R;

public final class BusLineScheduleBinding extends RecyclerTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llMainRow, 1);
    sViewsWithIds.put(R.id.tvClock, 2);
    sViewsWithIds.put(R.id.rvLine, 3);
    sViewsWithIds.put(R.id.tvClockDetail, 4);
  }

  public BusLineScheduleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four ids above plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private BusLineScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // mapped views that the base binding does not keep
    LinearLayout mainRow = (LinearLayout) bindings[1];
    TextView clockDetail = (TextView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings treats any nonzero value as pending, and this is the bit the
        // constructor leaves behind until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable 1 is the fragment, variable 2 the model; neither is kept
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The casts below still throw ClassCastException for an object of another type, while null
    // passes both.
    if (1 == variableId) {
      BuslineScheduleFragment fragment = (BuslineScheduleFragment) variable;
    }
    else if (2 == variableId) {
      TimeMainLineSheludeTableList model = (TimeMainLineSheludeTableList) variable;
    }
    else {
      // Any id other than 1 or 2 returns false, telling the caller that this layout does not use
      // that variable.
      variableSet = false;
    }
      return variableSet;
  }

  // this layout has no observable fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones initializer is replaced by 0x4 through invalidateAll before the constructor
   * returns.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
