/*
 * Holds the alarm form's views as final fields. A concrete subclass finds the views in the
 * inflated tree and passes them in through this constructor. No observable fields are tracked, so
 * the views change only through the subclass's own bindings pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmFormBaseBinding extends ViewDataBinding {
    
	public final AppCompatButton saveButton;
	
	public final LinearLayout dayLayout;
	
	public final LinearLayout searchLineLayout;
	
	public final AppCompatSpinner alarmTimeSpinner;
	
	public final AppCompatSpinner stopSpinner;
	
	public final TextView busLineText;
	
	public final TextView directionText;
	
	public final TextView endTimeText;
	
	public final TextView repeatedDaysText;
	
	public final TextView startTimeText;
	
	public AlarmFormBaseBinding(Object bindingComponent, View lRoot, AppCompatButton saveButton, LinearLayout dayLayout,
			LinearLayout searchLineLayout, AppCompatSpinner alarmTimeSpinner, AppCompatSpinner stopSpinner,
			TextView busLineText, TextView directionText, TextView endTimeText, TextView repeatedDaysText,
			TextView startTimeText) {
		// The trailing 0 registers no observed local fields, which matches onFieldChange returning
		// false below.
		super(bindingComponent, lRoot, 0);
		
		this.saveButton = saveButton;
		this.dayLayout = dayLayout;
		this.searchLineLayout = searchLineLayout;
		this.alarmTimeSpinner = alarmTimeSpinner;
		this.stopSpinner = stopSpinner;
		this.busLineText = busLineText;
		this.directionText = directionText;
		this.endTimeText = endTimeText;
		this.repeatedDaysText = repeatedDaysText;
		this.startTimeText = startTimeText;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never asks for a rebind.
        return false;
    }
}
