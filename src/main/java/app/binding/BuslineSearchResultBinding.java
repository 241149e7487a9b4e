/*
 * Abstract binding for a search-result row that holds its root ConstraintLayout, icon, favorite
 * icon and two text views as final fields set once in the constructor. The static inflate builds
 * the row_history_search_busline_and_stop layout and returns its binding, and the concrete
 * subclass fills mItem through setVariable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem;

public abstract class BuslineSearchResultBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final ConstraintLayout layout;

	public final ImageView imageView;

	public final AppCompatImageView favoriteImage;

	public final TextView titleText;

	public final TextView descriptionText;

	/**
	 * Set by BuslineSearchResultBindingImpl.setVariable when the variable index is 2; null until
	 * then.
	 */
	public BuslineSearchItem mItem;

	/** Holder - End */


	public BuslineSearchResultBinding(Object bindingComponent, View root, ConstraintLayout layout, ImageView imageView, AppCompatImageView favoriteImage, TextView descriptionText, TextView titleText) {
		// The 0 tells ViewDataBinding that this binding observes no fields, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0);
		this.layout = layout;
		this.imageView = imageView;
		this.favoriteImage = favoriteImage;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
	}


	public static final int NO_VIEW_ID = 0;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    public static BuslineSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent, so a custom component cannot be supplied through
        // this method.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_history_search_busline_and_stop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
