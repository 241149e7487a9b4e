/*
 * Binds a settings layout of four rows and passes them to SettingsBaseBinding. The constructor
 * maps the row ids to slots, tags the root with this binding and requests a rebind. No variables
 * are declared, so executeBindings only resets mDirtyFlags, which hasPendingBindings reads under
 * the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class SettingsBinding extends SettingsBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingsLanguage, 1);
    sViewsWithIds.put(R.id.settingsNotification, 2);
    sViewsWithIds.put(R.id.accountSettings, 3);
    sViewsWithIds.put(R.id.aboutApp, 4);
  }

  public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four ids plus the root LinearLayoutCompat at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is about, account, language, notification, which takes slots 4, 3, 1 and 2,
    // so reordering the puts above changes which view lands in which field.
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 0x1 and schedules executeBindings.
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
   * Replaced by 0x1 before the constructor returns, because the initializer runs right after
   * super.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
