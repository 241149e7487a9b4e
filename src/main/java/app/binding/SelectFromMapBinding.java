/*
 * Binds a map-selection layout with the selectFromMapFragmentMap MapView, a location icon and a
 * confirm button, and passes them to MapViewBinding. The constructor maps ids to slots, tags the
 * root with this binding and invalidates. Without variables, executeBindings only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class SelectFromMapBinding extends MapViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectFromMapFragmentMap, 1);
    sViewsWithIds.put(R.id.locationIconSelectFromMap, 2);
    sViewsWithIds.put(R.id.btnSelectedLocation, 3);
  }

  public SelectFromMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the three ids plus the root ConstraintLayout at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SelectFromMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root comes first and the component last: the image view from slot 2, the map from slot 1 and
    // the button from slot 3.
    super(root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.gms.maps.MapView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and schedules the first executeBindings, which returns it to 0.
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
      // Every id returns true, and no value is kept.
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
