/*
 * Abstract binding for a phone entry form that exposes the number field and the continue control
 * as final fields. Subclasses must implement onSmsContinueClick, and the binding observes no
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final EditText editText;

	public final TextView continueButton;
	/** Holder - End */


	public abstract void onSmsContinueClick();


	public PhoneInputBinding(Object bindingComponent, View root, EditText editText, TextView continueButton) {
		super(bindingComponent, root, 0);
		this.editText = editText;
		this.continueButton = continueButton;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
