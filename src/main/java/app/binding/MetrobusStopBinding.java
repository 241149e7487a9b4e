/*
 * Holds the views of a metrobus live data row as final fields: the status text, the content
 * layout, three frames, the stop icon, and the code, name, remaining stops and time texts.
 * Alongside them is a nullable field for a MetrobusLiveDataModel. A subclass passes the views to
 * the constructor, while inflate creates the binding from the row layout through the library's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.metrobusStops.detail.MetrobusLiveDataModel;

public abstract class MetrobusStopBinding extends ViewDataBinding {
  public static final int INIT_STATE;

  /**
   * Public and mutable. Assigning it schedules no rebind, and nothing in the class reads it.
   */
  @Nullable
  public MetrobusLiveDataModel data;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout alertFrame;

  @NonNull
  public final FrameLayout favoriteFrame;

  @NonNull
  public final FrameLayout routeFrame;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView metrobusCode;

  @NonNull
  public final TextView metrobusName;

  @NonNull
  public final TextView metrobusRemainStops;

  @NonNull
  public final TextView metrobusTime;

  static {
    INIT_STATE = 0;
  }

  public MetrobusStopBinding(Object _bindingComponent, View _root,
      TextView statusText, LinearLayout contentLayout, FrameLayout alertFrame,
      FrameLayout favoriteFrame, FrameLayout routeFrame, ImageView stopIcon,
      TextView metrobusCode, TextView metrobusName, TextView metrobusRemainStops,
      TextView metrobusTime) {
    // 0 tracked observable fields, so onFieldChange has no field to respond to.
    super(_bindingComponent, _root, 0);
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.alertFrame = alertFrame;
    this.favoriteFrame = favoriteFrame;
    this.routeFrame = routeFrame;
    this.stopIcon = stopIcon;
    this.metrobusCode = metrobusCode;
    this.metrobusName = metrobusName;
    this.metrobusRemainStops = metrobusRemainStops;
    this.metrobusTime = metrobusTime;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The library creates the binding class registered for the row layout and returns it typed as
     * MetrobusStopBinding. When attachToParent is true, the row is added to parent.
     */
    public static MetrobusStopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_busline_live, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
