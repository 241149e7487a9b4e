package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final LinearLayout layout;
	/** Holder - End */



	public LinearBinding(Object bindingComponent, View root, LinearLayout layout) {
		super(0, root, bindingComponent);
		this.layout = layout;
	}
}
