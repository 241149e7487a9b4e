/*
 * Abstract holder for a layout with a cancel button and a RecyclerView; subclasses pass in views
 * they have already found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final RecyclerView recyclerView;


    public ButtonRecyclerBinding(Object bindingComponent, View root,
                                 AppCompatButton cancelButton, RecyclerView recyclerView) {
        // Zero local fields means no observables are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);

        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
