/*
 * Binds the alarm form layout. The constructor maps the inflated tree into a 13-slot array, gives
 * the typed views to the base class and registers itself on the root view. The form binds no
 * variables, so the dirty flag only records that one bindings pass is pending, and that pass just
 * clears it. Each method here reads and writes mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public final class AlarmFormBinding extends AlarmFormBaseBinding 
    {

	/**
	 * Maps layout view ids to slots in the bindings array. Slot 0 is not mapped here, and the
	 * constructor reads the root from it.
	 */
	public static final SparseIntArray idMap =
    new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
	    idMap.put(com.cydavex.otobusumnerede.R.id.llSearchLine, 1);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvBusline, 2);
	    idMap.put(com.cydavex.otobusumnerede.R.id.llDirection, 3);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvDirection, 4);
	    idMap.put(com.cydavex.otobusumnerede.R.id.llStop, 5);
	    idMap.put(com.cydavex.otobusumnerede.R.id.spStop, 6);
	    idMap.put(com.cydavex.otobusumnerede.R.id.llDay, 7);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvRepeatedDays, 8);
	    idMap.put(com.cydavex.otobusumnerede.R.id.spAlarmTime, 9);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvStartTime, 10);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvEndTime, 11);
	    idMap.put(com.cydavex.otobusumnerede.R.id.btnSave, 12);
	}

	public AlarmFormBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		// 13 is the twelve idMap entries plus slot 0 for the root.
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 13, null, idMap));
	}

	private AlarmFormBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		super(mainComponent, lRoot, (AppCompatButton) bindings[12], (LinearLayout) bindings[7],
				(LinearLayout) bindings[1], (AppCompatSpinner) bindings[9], (AppCompatSpinner) bindings[6],
				(TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[8],
				(TextView) bindings[10]);

		((LinearLayout) bindings[0]).setTag(null);

		// Registering under R.id.dataBinding lets this binding be found again from the root view.
		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

		// Sets a nonzero flag so hasPendingBindings reports a first pass as due.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
	    synchronized(this){
	        mDirtyFlags = 0L;
	    }
	}

	@Override
	public final boolean hasPendingBindings(){
		synchronized(this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
	    synchronized(this){
	        mDirtyFlags = 1L;
	    }
	    requestRebind();
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    // Accepts every id and stores nothing, because the form has no bound variables.
	    return true;
    }

}
