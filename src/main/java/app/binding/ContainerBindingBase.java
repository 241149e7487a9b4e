/*
 * Stores a LinearLayout container and a description TextView, both final and set once by the
 * subclass constructor. No observable fields are registered (the 0 passed to ViewDataBinding), so
 * onFieldChange returns false for every change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_COUNT = 0;

    public final LinearLayout container;

    public final TextView descriptionText;

    public ContainerBindingBase(Object _bindingComponent, View _root,
                                   LinearLayout container,
                                   TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.descriptionText = descriptionText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
