/*
 * Minimal binding base that only forwards the root view, registers no observed fields and ignores
 * field changes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
	public BaseDataBinding(Object bindingComponent, View lRoot) {
		super(bindingComponent, lRoot, 0);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
