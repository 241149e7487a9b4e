/*
 * Binds a search layout by finding sixteen view slots in the inflated tree and passing twelve of
 * them to BaseSearchBinding's fields. It has no data expressions, so a binding pass only clears
 * the pending flag. The constructor maps the views, tags the root with this binding, then calls
 * invalidateAll, which marks work as pending and requests a rebind. executeBindings later clears
 * dirtyFlags, and hasPendingBindings reports whether that has happened yet. setVariable accepts a
 * view model under id 6 but keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM;
import com.cydavex.otobusumnerede.R;

public final class BusLineSearchBinding extends BaseSearchBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 has no entry
   * here, and the slot numbers decide which cast each super argument receives.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 0x2. Every method that touches it holds this binding's monitor.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.linearLayout6, 1);
    VIEW_IDS.put(R.id.llLineSearch, 2);
    VIEW_IDS.put(R.id.svLine, 3);
    VIEW_IDS.put(R.id.ll_history_searches_busline_and_bus_stop, 4);
    VIEW_IDS.put(R.id.tv_recent_search, 5);
    VIEW_IDS.put(R.id.btnDeleteHistoryBusLineAndBusStop, 6);
    VIEW_IDS.put(R.id.rvHistorySearchesBusLineAndBusStop, 7);
    VIEW_IDS.put(R.id.favorites_container, 8);
    VIEW_IDS.put(R.id.tv_favorites, 9);
    VIEW_IDS.put(R.id.rv_favorites, 10);
    VIEW_IDS.put(R.id.rvSearch, 11);
    VIEW_IDS.put(R.id.progressSearch, 12);
    VIEW_IDS.put(R.id.progressBarIcon, 13);
    VIEW_IDS.put(R.id.progressTitle, 14);
    VIEW_IDS.put(R.id.progressTravia, 15);
  }

  public BusLineSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Requests 16 slots, one more than the highest VIEW_IDS value of 15, so indexes 0 to 15 are
    // valid.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
  }

  private BusLineSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match BaseSearchBinding's parameters. For example, slot 6, filled
    // from btnDeleteHistoryBusLineAndBusStop, becomes searchButton, and slot 3 (svLine) becomes
    // searchView.
    super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[12],
        (com.google.android.material.textview.MaterialTextView) bindings[14],
        (com.google.android.material.textview.MaterialTextView) bindings[15],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (androidx.appcompat.widget.SearchView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registering this binding on the root under the dataBinding tag key lets the data binding
    // library find this instance from the view.
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    // Called last, after every field is set, so the scheduled pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, the pass only marks the binding clean, so
        // hasPendingBindings returns false until the next invalidateAll.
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
    boolean variableSet;
    // Id 6 is the only variable accepted. A non-null value of another type throws
    // ClassCastException at the cast, while null passes. Every other id returns false, telling the
    // caller the variable was not handled.
    if (6 == variableId) {
      // only type-checked; no binding reads this variable
      BuslinesAndBusStopSearchVM vm = (BuslinesAndBusStopSearchVM) variable;
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
}
}
