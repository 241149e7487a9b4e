/*
 * Abstract holder for a layout with a close button, title and description; subclasses pass the
 * views in, and with zero observable fields onFieldChange returns false.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleView;
    public final TextView descriptionView;


    public ImageButtonBinding(Object bindingComponent, View root,
                              ImageButton closeButton, TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, 0);

        this.closeButton = closeButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
