/*
 * Binds a layout with a permission message, a go-to-settings button and the rvIsparkPoints list,
 * and passes those three views to ButtonListBinding. The constructor maps ids to slots, tags the
 * root with this binding and invalidates. Since the layout declares no variables, each
 * executeBindings pass only resets mDirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class IsparkPointsBinding extends ButtonListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPermissionMessage, 1);
    sViewsWithIds.put(R.id.goToSettingsBtn, 2);
    sViewsWithIds.put(R.id.rvIsparkPoints, 3);
  }

  public IsparkPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers the three ids plus the root LinearLayout at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private IsparkPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base arguments come in the order button, message layout, list, which are slots 2, 1 and 3.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // Every id yields true, and the value is discarded.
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
