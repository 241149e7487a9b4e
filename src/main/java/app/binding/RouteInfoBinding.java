/*
 * Abstract binding for a route summary row: a CardView holding a RecyclerView of route parts and
 * five text views for time, distance, duration, calories and amount. All views are final fields
 * set in the constructor, whose parameter order (amount, calorie, distance, duration, time)
 * differs from the order the fields are declared in. inflate builds R.layout.row_route with the
 * default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.cydavex.otobusumnerede.R;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RouteInfoBinding extends ViewDataBinding {

	/** Holder - Begin */
	public final CardView cardView;

	public final RecyclerView routeList;

	public final TextView timeText;

	public final TextView distanceText;

	public final TextView durationText;

	public final TextView calorieText;

	public final TextView amountText;
	/** Holder - End */


	public RouteInfoBinding(Object bindingComponent, View root, CardView cardView, RecyclerView routeList, TextView amountText, TextView calorieText, TextView distanceText, TextView durationText, TextView timeText) {
		// Zero observed fields, so onFieldChange never has anything to react to and returns false.
		super(bindingComponent, root, 0);
		this.cardView = cardView;
		this.routeList = routeList;
		this.amountText = amountText;
		this.calorieText = calorieText;
		this.distanceText = distanceText;
		this.durationText = durationText;
		this.timeText = timeText;
	}


	public static final int NO_VIEW_ID = 0;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    public static RouteInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_route, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
