/*
 * Abstract binding for a root-only layout that takes the root view before the binding component
 * and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollViewBinding extends ViewDataBinding {


	public ScrollViewBinding(View root, Object bindingComponent) {
		super(bindingComponent, root, 0);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
