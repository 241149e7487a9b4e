/*
 * Abstract binding that holds a layout's root LinearLayout in a final field; it registers no
 * observed fields, so onFieldChange reports no change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final LinearLayout layout;
	/** Holder - End */



	public LinearBinding(Object bindingComponent, View root, LinearLayout layout) {
		super(bindingComponent, root, 0);
		this.layout = layout;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
