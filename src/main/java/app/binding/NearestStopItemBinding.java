/*
 * Holds the views of a nearest stop list item as final fields, set once through the constructor by
 * a subclass: two container layouts plus the address, distance, lines, stop code and stop name
 * texts. A nullable BrameRioResponseItem data field sits alongside them. No observable fields are
 * tracked, so onFieldChange returns false.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.brameRio.BrameRioResponseItem;

public abstract class NearestStopItemBinding extends ViewDataBinding {
  public static final int INIT_STATE;

  /**
   * Assigning it updates no view by itself, and nothing in the class reads it.
   */
  @Nullable
  public BrameRioResponseItem data;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout fragmentActionCard;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView lines;

  @NonNull
  public final TextView stopCode;

  @NonNull
  public final TextView stopName;

  static {
    INIT_STATE = 0;
  }

  public NearestStopItemBinding(Object _bindingComponent, View _root,
      LinearLayout containerView, LinearLayout fragmentActionCard, TextView address,
      TextView distance, TextView lines, TextView stopCode, TextView stopName) {
    // The 0 means no observable local fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
    this.fragmentActionCard = fragmentActionCard;
    this.address = address;
    this.distance = distance;
    this.lines = lines;
    this.stopCode = stopCode;
    this.stopName = stopName;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
