/*
 * Holds the six view references of the row_main_get_line layout: a background container, the root,
 * a switch and three text views, passed in by a concrete subclass. inflate builds the row with the
 * default binding component, and onFieldChange returns false because the constructor registers no
 * observable fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BuslineScheduleBinding2 extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final LinearLayout llBackground;

  public final ConstraintLayout rootLayout;

  public final Switch swGuzergah;

  public final TextView tvBackIcon;

  public final TextView tvCode;

  public final TextView tvName;

  public BuslineScheduleBinding2(Object _bindingComponent, View _root,
      LinearLayout llBackground, ConstraintLayout rootLayout, Switch swGuzergah, TextView tvBackIcon,
      TextView tvCode, TextView tvName) {
    // No observable fields are registered, so no field-change listener is ever set up.
    super(_bindingComponent, _root, 0);
    this.llBackground = llBackground;
    this.rootLayout = rootLayout;
    this.swGuzergah = swGuzergah;
    this.tvBackIcon = tvBackIcon;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static BuslineScheduleBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the concrete binding for this layout, typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_main_get_line, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
