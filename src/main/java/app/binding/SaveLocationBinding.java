/*
 * Binds a layout with a title, a close icon, three checkboxes (home, work, other), an input field
 * and a save button, and passes all but the title to FilterOptionsBinding. Construction registers
 * the binding on the root and schedules a rebind. There are no variables, so executeBindings only
 * clears mDirtyFlags and hasPendingBindings then reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class SaveLocationBinding extends FilterOptionsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here are the indexes the constructor reads, so the casts below must change with
    // them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.cb_home, 3);
    sViewsWithIds.put(R.id.cb_work, 4);
    sViewsWithIds.put(R.id.cb_other, 5);
    sViewsWithIds.put(R.id.et_other, 6);
    sViewsWithIds.put(R.id.btn_save, 7);
  }

  public SaveLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven ids plus the root ConstraintLayout at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private SaveLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FilterOptionsBinding's parameter order: the save button from slot 7, then
    // the checkboxes as cb_home slot 3, cb_other slot 5 and cb_work slot 4, then et_other slot 6
    // and img_close slot 2.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // mapped title view that the base binding does not keep
    TextView title = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so the flag stays 0x1
    // until that pass.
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
   * Overwritten by invalidateAll in the constructor, because field initializers run as soon as
   * super returns.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
