/*
 * Abstract binding that exposes a layout's root ConstraintLayout as a final field and observes no
 * fields, so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final ConstraintLayout layout;
	/** Holder - End */



	public ConstraintBinding(Object bindingComponent, View root, ConstraintLayout layout) {
		super(bindingComponent, root, 0);
		this.layout = layout;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
