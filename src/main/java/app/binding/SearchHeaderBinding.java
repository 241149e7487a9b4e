/*
 * Abstract binding for a search screen header whose toolbar layout, back icon, title and subtitle
 * views are held in final fields. Subclasses must implement setTitle and setSubtitle. mTitle and
 * mSubtitle are public String fields that stay null until assigned, and no fields are observed, so
 * onFieldChange returns false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final LinearLayoutCompat toolbarLayout;

	public final AppCompatImageView backIcon;

	public final AppCompatTextView titleText;

	public final TextView subtitleText;

	public String mTitle;
	public String mSubtitle;
	/** Holder - End */


	public abstract void setTitle(String title);
	public abstract void setSubtitle(String subtitle);


	public SearchHeaderBinding(Object bindingComponent, View root, LinearLayoutCompat toolbarLayout, AppCompatImageView backIcon, AppCompatTextView titleText, TextView subtitleText) {
		super(bindingComponent, root, 0);
		this.toolbarLayout = toolbarLayout;
		this.backIcon = backIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
