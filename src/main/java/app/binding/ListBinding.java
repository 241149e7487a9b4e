/*
 * Abstract binding that exposes a single ListView to its subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final ListView listView;

    public ListBinding(Object bindingComponent, View root, ListView listView) {
        // No observable fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
