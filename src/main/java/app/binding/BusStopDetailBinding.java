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

/**
 * Binds the bus stop detail layout, which has 22 slots with ids plus the root in slot 0, and a
 * fragment variable whose id is 1.
 */
public final class BusStopDetailBinding extends BusStopDetailBaseBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits are set at the start so the first check sees pending work.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.img_fav, 1);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tvBuslineName, 2);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tvDirection, 3);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tvBuslineCode, 4);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.lyGoDirection, 5);
    // Slots 6, 7, 9 and 20 have no field in the base class; those views are only located and
    // type-checked.
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.img_location, 6);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.tv_get_nav, 7);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.vpLines, 8);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.lyTraffic, 9);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.trafficAv, 10);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.trafficAvText, 11);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.trafficAN, 12);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.trafficANText, 13);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.ciIndicator, 14);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.llAnnouncement, 15);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.sRefresh, 16);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.rvLiveData, 17);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.userInteractionView, 18);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.progressSearch, 19);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.progressBarIcon, 20);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.progressTitle, 21);
    sViewsWithIds.put(com.cydavex.otobusumnerede.R.ResourceIds.progressTravia, 22);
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

  public BusStopDetailBinding(@NonNull androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    // The size of 23 covers slots 0 to 22; adding an id means raising it, or the new slot falls
    // out of range.
    this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private BusStopDetailBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order; for example, the indicator in slot 14 comes
    // first. Any change in the layout must keep each index matched to its parameter.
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
    // Tags the root with this binding so a later lookup on the same view returns this instance.
    root.setTag(com.cydavex.otobusumnerede.R.ResourceIds.dataBinding, this);
    b0();
  }

  @Override
  public final void b0() {
    synchronized(this) {
        // Bit 0x2 marks the initial bind; bit 0x1 is left for the fragment variable.
        mDirtyFlags = 0x2L;
    }
    e0();
  }

  @Override
  public final boolean f0(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false.
    if (1 == variableId) {
      // the fragment is only type-checked, not stored
      BusStopDetailFragment fragment = (BusStopDetailFragment) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Left empty, so this layout wires no listeners at this point.
   */
  @Override
  public final void setupListeners() {
  }
}
