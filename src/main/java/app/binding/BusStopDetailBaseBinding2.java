/*
 * Holds references, annotated non-null, to the views of a bus stop detail screen, so callers can
 * reach these parts without view lookups: the line pager and its circle indicator, the live data
 * list inside its swipe refresh, the traffic cards and the progress overlay. A concrete subclass
 * finds the views and hands them to the constructor, which stores each one in a final field.
 * Nothing in the class reads or changes the views afterwards. No data fields are observed, and
 * each subclass defines setupListeners itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.cydavex.mobiett.utils.customViews.indicator.CirclePageIndicator;

public abstract class BusStopDetailBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator ciIndicator;

  @NonNull
  public final AppCompatImageView imgFav;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayoutCompat lyGoDirection;

  @NonNull
  public final FrameLayout progressSearch;

  @NonNull
  public final MaterialTextView progressTitle;

  @NonNull
  public final MaterialTextView progressTravia;

  @NonNull
  public final RecyclerView rvLiveData;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final CardView trafficAN;

  @NonNull
  public final TextView trafficANText;

  @NonNull
  public final CardView trafficAv;

  @NonNull
  public final TextView trafficAvText;

  @NonNull
  public final TextView tvBuslineCode;

  @NonNull
  public final TextView tvBuslineName;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final View userInteractionView;

  @NonNull
  public final ViewPager2 vpLines;

  public BusStopDetailBaseBinding2(Object _bindingComponent, View _root,
      CirclePageIndicator ciIndicator, AppCompatImageView imgFav, LinearLayout llAnnouncement,
      LinearLayoutCompat lyGoDirection, FrameLayout progressSearch, MaterialTextView progressTitle,
      MaterialTextView progressTravia, RecyclerView rvLiveData, SwipeRefreshLayout sRefresh,
      CardView trafficAN, TextView trafficANText, CardView trafficAv, TextView trafficAvText,
      TextView tvBuslineCode, TextView tvBuslineName, TextView tvDirection, View userInteractionView,
      ViewPager2 vpLines) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so onFieldChange
    // below is never given a field to handle.
    super(_bindingComponent, _root, 0);
    this.ciIndicator = ciIndicator;
    this.imgFav = imgFav;
    this.llAnnouncement = llAnnouncement;
    this.lyGoDirection = lyGoDirection;
    this.progressSearch = progressSearch;
    this.progressTitle = progressTitle;
    this.progressTravia = progressTravia;
    this.rvLiveData = rvLiveData;
    this.sRefresh = sRefresh;
    this.trafficAN = trafficAN;
    this.trafficANText = trafficANText;
    this.trafficAv = trafficAv;
    this.trafficAvText = trafficAvText;
    this.tvBuslineCode = tvBuslineCode;
    this.tvBuslineName = tvBuslineName;
    this.tvDirection = tvDirection;
    this.userInteractionView = userInteractionView;
    this.vpLines = vpLines;
  }

  /**
   * Each subclass supplies the body; the one in BusStopDetailBinding is empty, so calling it there
   * attaches nothing.
   */
  public abstract void setupListeners();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field asks for no rebind. With zero
        // tracked fields, this never leads to executeBindings.
        return false;
    }
}
