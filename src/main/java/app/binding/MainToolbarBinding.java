/*
 * Binds the toolbar layout. The public constructor has mapBindings gather 11 views using the id
 * table set in the static block. The private constructor casts them and hands them to
 * ToolbarLayoutBinding, and the view at slot 0 becomes the content frame. It then clears that
 * frame's plain tag, stores itself on the root under the dataBinding key and invalidates, which
 * leaves bindings pending until a rebind pass clears the flags. No view receives data, and
 * setVariable reports success for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class MainToolbarBinding extends ToolbarLayoutBinding {
  /**
   * Maps the ten toolbar view ids to slots 1 to 10, with slot 0 left for the content frame.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so bindings count as pending from the moment the object exists.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.toolbar, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imAppIconLeft, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imAppIconCenter, 3);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.iv_toogle, 4);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.clPage, 5);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTitle, 6);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.announcementIconPage, 7);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.clProfile, 8);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvUserName, 9);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.announcementIcon, 10);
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

  public MainToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: slot 0 for the content frame and slots 1 to 10 for the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private MainToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow ToolbarLayoutBinding's parameter order, not slot order:
    // announcementIcon is slot 10 and tvTitle is slot 6.
    super(bindingComponent, root
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // the user name view is only type-checked, not kept
    AppCompatTextView tvUserName = (AppCompatTextView) bindings[9];
    // Runs after super, so content already holds slot 0. This clears its plain tag only; the keyed
    // dataBinding tag set next is stored separately.
    this.content.setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A nonzero value, so hasPendingBindings is true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id, without casting or storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
