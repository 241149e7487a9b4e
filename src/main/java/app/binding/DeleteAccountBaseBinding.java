/*
 * Holds the delete-account screen's views as final fields. A subclass finds them in the inflated
 * tree and must also supply bindListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteAccountBaseBinding extends ViewDataBinding {
    
	public final AppCompatButton cancelButton;
	
	public final LinearLayoutCompat containerLayout;
	
	public final TextView deleteAccountText;
	
	public final AppCompatTextView warningText;
	
	public DeleteAccountBaseBinding(Object bindingComponent, View lRoot, AppCompatButton cancelButton,
			LinearLayoutCompat containerLayout, TextView deleteAccountText, AppCompatTextView warningText) {
		// Registers 0 observed local fields, matching onFieldChange returning false.
		super(bindingComponent, lRoot, 0);
		
		this.cancelButton = cancelButton;
		this.containerLayout = containerLayout;
		this.deleteAccountText = deleteAccountText;
		this.warningText = warningText;
	}
	
	/**
	 * Each concrete subclass decides what, if anything, this attaches.
	 */
	public abstract void bindListener();
	

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
