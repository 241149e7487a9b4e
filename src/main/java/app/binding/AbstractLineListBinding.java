/*
 * Exposes the RecyclerView of a line list layout to subclasses and callers, and watches no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLineListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final RecyclerView lineList;

    public AbstractLineListBinding(Object dataBindingComponent, View root, RecyclerView lineList) {
        super(dataBindingComponent, root, 0);
        this.lineList = lineList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }
}
