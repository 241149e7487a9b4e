package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts wrapped in a CardView.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

	/**
	 * Sentinel equal to 0; it is not read anywhere in this binding.
	 */
	public static final int NONE;
    
	public final CardView cardView;

	static {
		NONE = 0;
	}
	
	public CardBaseBinding(Object bindingComponent, View lRoot, CardView cardView) {
		super(bindingComponent, lRoot, 0);
		
		this.cardView = cardView;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
