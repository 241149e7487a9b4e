/*
 * Binds a layout that holds a permission message, a settings button and a list. The public
 * constructor finds the views through the id table and passes three of them to
 * ButtonListBaseBinding. It then tags the root view with this binding. The layout has no variables
 * or observable fields, so a rebind only clears mDirtyFlags, which is what hasPendingBindings
 * reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class BrameRioBinding extends ButtonListBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
   * root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPermissionMessage, 1);
    sViewsWithIds.put(R.id.goToSettingsBtn, 2);
    sViewsWithIds.put(R.id.rvBrameRio, 3);
  }

  public BrameRioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the three ids above plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BrameRioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so lookups that start from the
    // view return this instance.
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
   * This starts with every bit set, but the initializer runs right after super returns, so
   * invalidateAll at the end of the constructor leaves 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
