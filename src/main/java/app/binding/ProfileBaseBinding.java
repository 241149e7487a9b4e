/*
 * Holds the profile screen's text views as final fields. A subclass finds them in the inflated
 * layout and must also supply bindListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    
	public final TextView editButton;
	
	public final TextView istanbulkartEditText;
	
	public final TextView phoneEditText;
	
	public final TextView istanbulkartText;
	
	public final TextView nameText;
	
	public final TextView phoneText;
	
	public final TextView signOutButton;
	
	public final TextView surnameText;
	
	public ProfileBaseBinding(Object bindingComponent, View lRoot, TextView editButton, TextView istanbulkartEditText,
			TextView phoneEditText, TextView istanbulkartText, TextView nameText, TextView phoneText,
			TextView signOutButton, TextView surnameText) {
		// Registers no observed local fields, matching onFieldChange returning false below.
		super(bindingComponent, lRoot, 0);
		
		this.editButton = editButton;
		this.istanbulkartEditText = istanbulkartEditText;
		this.phoneEditText = phoneEditText;
		this.istanbulkartText = istanbulkartText;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.signOutButton = signOutButton;
		this.surnameText = surnameText;
	}
	
	/**
	 * Each concrete subclass defines what, if anything, it attaches here.
	 */
	public abstract void bindListener();
	

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
