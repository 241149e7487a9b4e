package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final ConstraintLayout layout;
	/** Holder - End */



	public ConstraintBinding(Object bindingComponent, View root, ConstraintLayout layout) {
		super(0, root, bindingComponent);
		this.layout = layout;
	}
}
