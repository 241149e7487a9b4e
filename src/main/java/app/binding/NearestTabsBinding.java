package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the nearest stops tabs: the TabLayout is in slot 1, the ViewPager in slot 2 and the root
 * LinearLayout in slot 0.
 */
public final class NearestTabsBinding extends TabPagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits are set at the start so the binding is dirty until the first execution.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.nearestStopsTab, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.viewPagerNearest, 2);
  }

  @Override
  public final void W() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean Z() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public NearestTabsBinding(@NonNull androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    // The size of 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private NearestTabsBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root so the same view resolves back to this binding.
    root.setTag(com.cydavex.otobusumnerede.R.ResourceIds.dataBinding, this);
    b0();
  }

  @Override
  public final void b0() {
    synchronized(this) {
        // Only bit 0x1 exists, because there are no variables.
        mDirtyFlags = 0x1L;
    }
    e0();
  }

  @Override
  public final boolean f0(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, although none is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
