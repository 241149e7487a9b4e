/*
 * Binds a dialog layout with a header, close icon, title and list. Seven view slots are mapped,
 * three of them go to ListHeaderBinding, and the root is tagged with this binding. There are no
 * data expressions, so invalidateAll only sets a pending flag and requests a rebind, and
 * executeBindings clears it. setVariable accepts a LejantDialog under id 1 only to check its type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.telleno.LejantDialog;
import com.cydavex.otobusumnerede.R;

public final class LejantDialogBinding extends ListHeaderBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.llHeader, 1);
    VIEW_IDS.put(R.id.ly, 2);
    VIEW_IDS.put(R.id.tvTitle, 3);
    VIEW_IDS.put(R.id.imClose, 4);
    VIEW_IDS.put(R.id.vLine, 5);
    VIEW_IDS.put(R.id.rvLejant, 6);
  }

  public LejantDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover indexes 0 to 6. Slot 0 has no VIEW_IDS entry and is read as a
    // ConstraintLayout below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private LejantDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 (imClose), 6 (rvLejant) and 3 (tvTitle) are passed in the parent's parameter order.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A non-null value of the wrong type throws ClassCastException at
    // the cast.
    if (1 == variableId) {
      // only type-checked; no binding reads this variable
      LejantDialog dialog = (LejantDialog) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
}
}
