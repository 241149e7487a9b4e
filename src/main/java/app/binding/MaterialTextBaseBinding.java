/*
 * Abstract binding with no view fields. Whichever of its three constructors is used, it passes
 * zero observed fields to the base class, and onFieldChange reports no change.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBaseBinding extends ViewDataBinding {
    public MaterialTextBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public MaterialTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 0);
    }

    public MaterialTextBaseBinding(Object bindingComponent, View root, MaterialTextView textView1, MaterialTextView textView2) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
