/*
 * Holds a LinearLayoutCompat container, an icon image and a name text for a row layout, and offers
 * a static inflate that creates the binding from R.layout.row_search_how_to_go_poi. No observable
 * fields are registered, so onFieldChange returns false for every change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NameIconBindingBase extends ViewDataBinding {
    public static final int DEFAULT_COUNT = 0;

    public final LinearLayoutCompat container;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView nameText;

    public NameIconBindingBase(Object _bindingComponent, View _root,
                                      LinearLayoutCompat container,
                                      AppCompatImageView iconImage,
                                      AppCompatTextView nameText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default component from
     * DataBindingUtil. The generic result is inferred as NameIconBindingBase, so if the layout's
     * binding is some other class, the assignment throws ClassCastException. With attachToParent
     * true, the root is added to parent.
     */
    public static NameIconBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_search_how_to_go_poi, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
