/*
 * Base binding that keeps one LinearLayout as a final field and observes no fields, so
 * onFieldChange always returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public LinearLayoutBaseBinding(Object localFieldResources, View root,  android.widget.LinearLayout container) {        super(localFieldResources, root, 0);
        this.container = container;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
