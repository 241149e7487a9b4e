/*
 * Base binding that stores one view in a field named root. That view is either a LinearLayout or a
 * TextView, depending on which constructor is used.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    /**
     * Holds the third constructor argument, not the root passed to ViewDataBinding, and getRoot()
     * still returns that root.
     */
    public final View root;
    /**
     * A bare null as the last argument is ambiguous between the two constructors and does not
     * compile, so callers must cast it.
     */
    public ViewBaseBinding(Object localFieldResources, View root,  LinearLayout layout) {        super(localFieldResources, root, 0);
        this.root = layout;
}

    public ViewBaseBinding(Object localFieldResources, View root,  TextView text) {        super(localFieldResources, root, 0);
        this.root = text;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
