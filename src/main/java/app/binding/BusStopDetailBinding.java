/*
 * Builds the bus stop detail binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect 23 views into an array, placing each at the index given by
 * the id table filled in the static block. The private constructor casts each slot to its widget
 * type and passes it to BusStopDetailBaseBinding2. Construction ends by tagging the root with this
 * binding and invalidating it, which marks bindings pending and requests a rebind. Rebinding only
 * clears the dirty flags, since no view is filled from data, and setVariable accepts the fragment
 * under variable id 1 without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;

public final class BusStopDetailBinding extends BusStopDetailBaseBinding2 {
  /**
   * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 stays with
   * the root, so the 22 entries use slots 1 to 22.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   * Every read and write goes through synchronized(this).
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_fav, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvBuslineName, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvDirection, 3);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvBuslineCode, 4);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.lyGoDirection, 5);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.img_location, 6);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tv_get_nav, 7);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.vpLines, 8);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.lyTraffic, 9);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.trafficAv, 10);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.trafficAvText, 11);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.trafficAN, 12);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.trafficANText, 13);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.ciIndicator, 14);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llAnnouncement, 15);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.sRefresh, 16);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rvLiveData, 17);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.userInteractionView, 18);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressSearch, 19);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 20);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTitle, 21);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.progressTravia, 22);
  }

  /**
   * Clears all dirty bits under the lock and updates no view, so a rebind pass only ends the
   * pending state.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Reads the flags under the same lock that executeBindings uses. For example, right after
   * construction the value is 0x2, so this returns true until a rebind pass sets it to 0.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public BusStopDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 covers slot 0 for the root plus indexes 1 to 22 from sViewsWithIds. The null means there
    // are no included layouts to map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private BusStopDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is the slot the id table gave that view, listed in the base constructor's
    // parameter order: ciIndicator comes from slot 14 and imgFav from slot 1. A slot holding a
    // view of another type throws ClassCastException at its cast.
    super(bindingComponent, root
        , (com.cydavex.mobiett.utils.customViews.indicator.CirclePageIndicator) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.FrameLayout) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[18]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    // these views are only type-checked, not kept
    AppCompatImageView imgLocation = (AppCompatImageView) bindings[6];
    LinearLayout lyTraffic = (LinearLayout) bindings[9];
    MaterialCardView progressBarIcon = (MaterialCardView) bindings[20];
    AppCompatTextView tvGetNav = (AppCompatTextView) bindings[7];
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key on the root, which is where the data binding
    // library looks it up for that view.
    root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
    // Runs last, once every field is set: it marks bindings pending and requests a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A nonzero value, so hasPendingBindings returns true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // Asks the library to schedule a rebind pass, which ends in executeBindings.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only id accepted. The value is cast to BusStopDetailFragment, so a
    // non-null value of another type throws ClassCastException, while null passes.
    if (1 == variableId) {
      // the fragment is only type-checked, not stored
      BusStopDetailFragment fragment = (BusStopDetailFragment) variable;
    }
    else {
      // Any other id is reported as not handled by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Empty, so calling it on this binding registers no listeners.
   */
  @Override
  public final void setupListeners() {
  }
}
