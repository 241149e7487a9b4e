/*
 * Binds a progress info card. mapBindings gathers 4 views using the three ids in the static block,
 * and the private constructor passes the info text at slot 3 and the title text at slot 2 to
 * MaterialTextBaseBinding. The card at slot 1 is only cast. The ConstraintLayout at slot 0 has its
 * plain tag cleared before the binding tags the root and invalidates itself. Rebinding only clears
 * the dirty flags, and setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressInfoCardBinding extends MaterialTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.title, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.info, 3);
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

  public ProgressInfoCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root ConstraintLayout at 0 plus the card, title and info views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ProgressInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Info, from slot 3, is passed ahead of title, from slot 2. The arguments go by position, so
    // their order decides which base parameter each view fills.
    super(bindingComponent, root
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // the card view is only type-checked, not kept
    MaterialCardView progressBarIcon = (MaterialCardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    // Sets the flags to 1, so hasPendingBindings is true until a rebind pass runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
