/*
 * Abstract base holding the root LinearLayout of a row; inflate builds the row_alarm_day_select
 * layout with the default binding component and casts the result to this type, throwing
 * ClassCastException if that layout's binding class does not extend it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLinearBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout linearRoot;

    static {
        DEFAULT_VALUE = 0;
    }


    public RootLinearBinding(Object bindingComponent, View root, LinearLayout linearRoot) {
        // Zero observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);

        this.linearRoot = linearRoot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static RootLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_alarm_day_select, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
