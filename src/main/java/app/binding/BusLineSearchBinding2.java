/*
 * Binds a search screen with a close icon, a title, a search view, a history list with a delete
 * button, a results list and a progress panel. The constructor maps fourteen ids to slots and
 * passes nine of those views to SearchBinding2 in that class's parameter order. It then registers
 * itself on the root and requests a rebind. The layout takes no variables, so executeBindings only
 * resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.cydavex.otobusumnerede.R;

public final class BusLineSearchBinding2 extends SearchBinding2 {
  /**
   * Slot numbers are the values put here, and the constructor indexes the mapped array by them, so
   * any change here must match the casts below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.linearLayout6, 2);
    sViewsWithIds.put(R.id.tvTitleSearch, 3);
    sViewsWithIds.put(R.id.llLineSearch, 4);
    sViewsWithIds.put(R.id.svLine, 5);
    sViewsWithIds.put(R.id.linearlayout, 6);
    sViewsWithIds.put(R.id.ll_history_searches_busline_and_bus_stop, 7);
    sViewsWithIds.put(R.id.btnDeleteHistoryBusLineAndBusStop, 8);
    sViewsWithIds.put(R.id.rvHistorySearchesBusLineAndBusStop, 9);
    sViewsWithIds.put(R.id.rvSearch, 10);
    sViewsWithIds.put(R.id.progressSearch, 11);
    sViewsWithIds.put(R.id.progressBarIcon, 12);
    sViewsWithIds.put(R.id.progressTitle, 13);
    sViewsWithIds.put(R.id.progressTravia, 14);
  }

  public BusLineSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the fourteen ids above plus slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private BusLineSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow SearchBinding2's parameter order rather than slot order. For example,
    // deleteHistoryButton takes slot 8, historyContainer slot 7 and progressLayout slot 11, the
    // progressSearch view.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.SearchView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // mapped views that the base binding does not keep
    LinearLayout headerLayout = (LinearLayout) bindings[2];
    LinearLayout searchContainer = (LinearLayout) bindings[6];
    MaterialCardView progressIcon = (MaterialCardView) bindings[12];
    MaterialTextView progressTitle = (MaterialTextView) bindings[13];
    MaterialTextView progressTrivia = (MaterialTextView) bindings[14];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after the field initializer, so mDirtyFlags ends as 0x1 and a first
    // executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id and keeps no value.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
