/*
 * Holds the card view of the alarm row layout and offers a static inflate that creates the binding
 * for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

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

    public static CardBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.row_alarm with the default component. The result is returned as
        // CardBaseBinding, so that layout's binding class must extend it or the cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_alarm, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
