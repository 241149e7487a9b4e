/*
 * Base binding that holds an icon, a container and two text views as final fields. A static
 * inflate helper builds a binding from a fixed layout using the default data binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IstanbulCardHeaderBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * The 0 passed to ViewDataBinding means no local fields are observed, which matches
     * onFieldChange always returning false.
     */
    public IstanbulCardHeaderBaseBinding(Object localFieldResources, View root,  ImageView iconView, LinearLayout container, TextView titleText, TextView valueText) {        super(localFieldResources, root, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
}

	public static final int DEFAULT_VALUE = 0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IstanbulCardHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return casts the result to this type, so the layout must be bound to a
        // subclass of it or the call throws ClassCastException. When attachToParent is true, the
        // inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_search_busline_and_stop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
