/*
 * Holds the views of a path legend row (an icon, left and right bullet layouts, the root layout
 * and a type label) and can inflate the row_path layout into a binding. No fields are observed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PathLegendBinding extends ViewDataBinding {

    public static final int emptyId=0;
    public final AppCompatImageView pathIcon;
    public final LinearLayout bulletLeftLayout;
    public final LinearLayout bulletRightLayout;
    public final LinearLayout rootLayout;
    public final TextView legendTypeText;

    public PathLegendBinding(Object bindingComponent,  View view,   AppCompatImageView pathIcon,  LinearLayout bulletLeftLayout,  LinearLayout bulletRightLayout,  LinearLayout rootLayout, TextView legendTypeText) {
        super(bindingComponent, view, 0);
        this.pathIcon = pathIcon;
        this.bulletLeftLayout = bulletLeftLayout;
        this.bulletRightLayout = bulletRightLayout;
        this.rootLayout = rootLayout;
        this.legendTypeText = legendTypeText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates row_path through the base class with the default binding component; with
     * attachToParent true the row is added to parent, with false parent only supplies layout
     * params.
     */
    public static PathLegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_path, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
