/*
 * Base binding that keeps a single RelativeLayout root field for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBaseBinding extends ViewDataBinding {
    
	public final RelativeLayout rootLayout;
	
	public RelativeRootBaseBinding(Object bindingComponent, View lRoot, RelativeLayout rootLayout) {
		// Registers 0 observed fields, and onFieldChange ignores changes.
		super(bindingComponent, lRoot, 0);
		
		this.rootLayout = rootLayout;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
