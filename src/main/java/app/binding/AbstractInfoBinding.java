/*
 * Holds the views of a row built from the row_path_detail layout: an icon, a title and a message,
 * an action label, two ActionButtonView buttons, and top and bottom dividers. A static inflate
 * creates the row with the default binding component. No observable fields are watched, so
 * onFieldChange always returns false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewbinding.ActionButtonView;

public abstract class AbstractInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final View bottomDivider;
    public final ActionButtonView leftButton;
    public final AppCompatImageView iconImage;
    public final TextView messageText;
    public final AppCompatTextView actionText;
    public final ActionButtonView rightButton;
    public final TextView titleText;
    public final View topDivider;

    public AbstractInfoBinding(Object dataBindingComponent, View root, AppCompatImageView iconImage, ActionButtonView leftButton, ActionButtonView rightButton, TextView messageText, TextView titleText, AppCompatTextView actionText, View topDivider, View bottomDivider) {
        // Zero observable fields, so the base class tracks nothing for this row.
        super(dataBindingComponent, root, 0);
        this.iconImage = iconImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static AbstractInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the row is returned detached, and parent is used only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_path_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
