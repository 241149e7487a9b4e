/*
 * Abstract base for a row with a title, start and end icons, and an action layout with its own
 * text; inflate builds it from the row_search_how_to_go layout through the library's default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;
    public final AppCompatImageView startIconView;
    public final AppCompatImageView endIconView;
    public final LinearLayout actionLayout;
    public final AppCompatTextView actionTextView;

    static {
        DEFAULT_VALUE = 0;
    }


    public ImageActionBinding(Object bindingComponent, View root,
                              AppCompatTextView titleView, AppCompatImageView startIconView, AppCompatImageView endIconView, LinearLayout actionLayout, AppCompatTextView actionTextView) {
        // No observable fields are registered, so onFieldChange returns false.
        super(bindingComponent, root, 0);

        this.titleView = titleView;
        this.startIconView = startIconView;
        this.endIconView = endIconView;
        this.actionLayout = actionLayout;
        this.actionTextView = actionTextView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ImageActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding class generated for that layout, cast to this type;
        // if that class does not extend ImageActionBinding the cast throws ClassCastException
        // here, and attachToParent true adds the root to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_search_how_to_go, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
