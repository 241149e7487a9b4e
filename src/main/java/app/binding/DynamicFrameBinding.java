/*
 * Abstract binding that keeps one FrameLayout container and offers a static inflate for the
 * row_busstop_color layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicFrameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final FrameLayout dynamicRightContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public DynamicFrameBinding(Object _bindingComponent, View _root,
      FrameLayout dynamicRightContainer) {
    // Zero observable fields, so the base class tracks no data changes for this binding.
    super(_bindingComponent, _root, 0);
    this.dynamicRightContainer = dynamicRightContainer;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates row_busstop_color with the default binding component and returns the binding
     * created for that layout. When attachToParent is true, the inflated root is added to parent.
     */
    public static DynamicFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_busstop_color, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
