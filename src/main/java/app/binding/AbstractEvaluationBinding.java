/*
 * Exposes two side icons, a root container, and title and subtitle texts of a row layout, and
 * offers a static inflate that creates the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEvaluationBinding extends ViewDataBinding {

    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractEvaluationBinding(Object _bindingComponent, View _root, AppCompatImageView imageLeft,
                                     AppCompatImageView imageRight, ConstraintLayout rootLayout,
                                     TextView titleText, TextView subtitleText) {
        // Passes 0 observable fields, so nothing is watched and onFieldChange has nothing to
        // handle.
        super(_bindingComponent, _root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates the row layout into the given parent, adding the new root to parent only when
     * attachToParent is true, and returns the binding the data binding library builds for that
     * layout with the default component.
     */
    public static AbstractEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_favorite, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
