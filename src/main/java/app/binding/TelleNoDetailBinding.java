/*
 * Binds a detail screen that includes a map. mapBindings gathers 8 views using the seven ids in
 * the static block, and the private constructor passes the MapView, the path RecyclerView and
 * three TextViews to BusStopDetailBaseBinding. It then clears the plain tag of the LinearLayout at
 * slot 0, stores itself on the root under the dataBinding key and invalidates. A rebind pass only
 * clears the dirty flags, and setVariable accepts id 1 as a TelleNoDetailFragment without storing
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragment;

public final class TelleNoDetailBinding extends BusStopDetailBaseBinding {
  /**
   * Maps the seven view ids to slots 1 to 7, with slot 0 left for the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.mapView, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvRoute, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rvPath, 3);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.vLine, 4);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llBottom, 5);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTravelTime, 6);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTotalFee, 7);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public TelleNoDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root LinearLayout at 0 plus indexes 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private TelleNoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By position: mapView is slot 1, rvPath slot 3, tvRoute slot 2, then tvTotalFee slot 7 ahead
    // of tvTravelTime slot 6.
    super(bindingComponent, root
        , (com.google.android.gms.maps.MapView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // these views are only type-checked, not kept
    LinearLayout llBottom = (LinearLayout) bindings[5];
    View vLine = (View) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 returns true. A non-null value of another type fails the cast with
    // ClassCastException.
    if (1 == variableId) {
      // the fragment is only type-checked, not stored
      TelleNoDetailFragment fragment = (TelleNoDetailFragment) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
