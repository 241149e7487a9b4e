/*
 * Binds a layout holding a TabLayout and a ViewPager. Three slots are mapped, the two widgets go
 * to TabPagerBaseBinding, and the root is tagged with this binding. There are no expressions, so
 * invalidateAll only sets bit 0x1 and schedules a pass, and executeBindings clears it.
 * hasPendingBindings stays true until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class TabsPagerBinding extends TabPagerBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tabs, 1);
    VIEW_IDS.put(R.id.viewPagerIspark, 2);
  }

  public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots cover index 0 and the two VIEW_IDS entries 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private TabsPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.tabs.TabLayout) bindings[1],
        (androidx.viewpager.widget.ViewPager) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for any id and stores nothing, so callers are told every variable was handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {

    return true;
  }
}
