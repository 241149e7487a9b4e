package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main toolbar layout; slot 0, the root FrameLayout, becomes the content field.
 */
public final class MainToolbarBinding extends ToolbarLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits are set at the start so the first check reports pending work.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.toolbar, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.imAppIconLeft, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.imAppIconCenter, 3);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.iv_toogle, 4);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.clPage, 5);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tvTitle, 6);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.announcementIconPage, 7);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.clProfile, 8);
    // Slot 9 has no field in the base class; the view is only located here.
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tvUserName, 9);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.announcementIcon, 10);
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

  public MainToolbarBinding(@NonNull androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    // The size of 11 covers slots 0 to 10.
    this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private MainToolbarBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // The arguments follow the order of the base constructor, not the slot order, so the mapping
    // must be kept in step with the calls in sViewsWithIds.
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
    // Clears the tag on the root content view; the root is then re-tagged with this binding on the
    // next line.
    this.content.setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.ResourceIds.dataBinding, this);
    b0();
  }

  @Override
  public final void b0() {
    synchronized(this) {
        // Only bit 0x1 is used, because no variables are declared.
        mDirtyFlags = 0x1L;
    }
    e0();
  }

  @Override
  public final boolean f0(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
