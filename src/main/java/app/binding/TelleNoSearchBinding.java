/*
 * Binds a search layout with location choices, history, points of interest and results. Eighteen
 * view slots are mapped from VIEW_IDS, fifteen views go to SearchListBinding, and the root is
 * tagged with this binding. No expression reads data, so invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings clears it. hasPendingBindings reports whether that pass has run.
 * setVariable accepts a TelleNoSearchFragment under id 1 only to check its type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragment;
import com.cydavex.otobusumnerede.R;

public final class TelleNoSearchBinding extends SearchListBinding {
  /**
   * Maps layout ids to slots 1 to 17. Slot 0 has no entry and is read as a LinearLayout in the
   * constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.locationIcon, 1);
    VIEW_IDS.put(R.id.tvWhere, 2);
    VIEW_IDS.put(R.id.llLineSearch, 3);
    VIEW_IDS.put(R.id.svLine, 4);
    VIEW_IDS.put(R.id.searchViewIcon, 5);
    VIEW_IDS.put(R.id.llSelectMapPoint, 6);
    VIEW_IDS.put(R.id.llSelectFromCurrentLocation, 7);
    VIEW_IDS.put(R.id.llSelectFromMap, 8);
    VIEW_IDS.put(R.id.rv_poi, 9);
    VIEW_IDS.put(R.id.ll_history_searches, 10);
    VIEW_IDS.put(R.id.btnDeleteHistory, 11);
    VIEW_IDS.put(R.id.rvHistorySearches, 12);
    VIEW_IDS.put(R.id.rvSearch, 13);
    VIEW_IDS.put(R.id.progressSearch, 14);
    VIEW_IDS.put(R.id.progressBarIcon, 15);
    VIEW_IDS.put(R.id.progressTitle, 16);
    VIEW_IDS.put(R.id.progressTravia, 17);
  }

  public TelleNoSearchBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots give indexes 0 to 17, one above the highest VIEW_IDS value.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private TelleNoSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must follow SearchListBinding's parameters. For example, slot 11
    // (btnDeleteHistory) comes first as the MaterialButton, and slot 4 (svLine) is the SearchView.
    super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[11],
        (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.LinearLayout) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[16],
        (com.google.android.material.textview.MaterialTextView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[13],
        (androidx.appcompat.widget.SearchView) bindings[4], (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    // Runs after every field and tag is set, so the first pass sees a complete binding.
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
    // Other ids return false. A non-null value of the wrong type throws ClassCastException at the
    // cast.
    if (1 == variableId) {
      // only type-checked; no binding reads this variable
      TelleNoSearchFragment fragment = (TelleNoSearchFragment) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
}
}
