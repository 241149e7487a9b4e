/*
 * Holds the view references of the row_bus_stops layout for data binding. A concrete subclass
 * passes each located view in through the constructor. inflate builds that subclass with the
 * default binding component. No observable fields are tracked, so nothing here triggers a rebind
 * on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydavex.otobusumnerede.R;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BulletBinding;

public abstract class BuslineDetailBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final LinearLayout blankll;

  public final AppCompatImageView imgBus;

  public final AppCompatImageView imgBusIsAround;

  /**
   * Bullet rows are held as BulletBinding wrappers rather than raw views, and a field stays null
   * when the layout lacks that row.
   */
  public final BulletBinding llBullet;

  public final BulletBinding llBulletAround;

  public final LinearLayout llRight;

  public final ConstraintLayout parentLayout;

  public final LinearLayout rootLayout;

  public final RecyclerView rcColorLeft;

  public final RecyclerView rcColorRight;

  public final TextView tvDistanceInfo;

  public final TextView tvStopName;

  public BuslineDetailBinding(Object _bindingComponent, View _root, LinearLayout blankll,
      AppCompatImageView imgBus, AppCompatImageView imgBusIsAround, BulletBinding llBullet,
      BulletBinding llBulletAround, LinearLayout llRight, ConstraintLayout parentLayout,
      LinearLayout rootLayout, RecyclerView rcColorLeft, RecyclerView rcColorRight,
      TextView tvDistanceInfo, TextView tvStopName) {
    // The final 0 tells ViewDataBinding there are no observable fields to listen to, which is why
    // onFieldChange can always return false.
    super(_bindingComponent, _root, 0);
    this.blankll = blankll;
    this.imgBus = imgBus;
    this.imgBusIsAround = imgBusIsAround;
    this.llBullet = llBullet;
    this.llBulletAround = llBulletAround;
    this.llRight = llRight;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.rcColorLeft = rcColorLeft;
    this.rcColorRight = rcColorRight;
    this.tvDistanceInfo = tvDistanceInfo;
    this.tvStopName = tvStopName;
  }

    public static BuslineDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the concrete binding for this layout, typed as this class;
        // attachToParent has the usual LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_bus_stops, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
