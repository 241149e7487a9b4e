/*
 * Binds the profile layout. mapBindings fills a 15-slot array from the root and fourteen view ids,
 * eight text views go to the base class, and the root is tagged with this binding. No data is
 * bound, so a bindings pass only clears the dirty flag. The fragment accepted at id 1 is only
 * type-checked, and bindListener does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.profile.ProfileFragment;

public final class ProfileBinding extends ProfileBaseBinding 
    {

	/**
	 * Each slot here must match the index the constructor reads; for example, edit is slot 4 and
	 * becomes editButton.
	 */
	public static final SparseIntArray idMap =
    new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
	    idMap.put(com.cydavex.otobusumnerede.R.id.userLinearLayout, 1);
	    idMap.put(com.cydavex.otobusumnerede.R.id.name, 2);
	    idMap.put(com.cydavex.otobusumnerede.R.id.surname, 3);
	    idMap.put(com.cydavex.otobusumnerede.R.id.edit, 4);
	    idMap.put(com.cydavex.otobusumnerede.R.id.cancel, 5);
	    idMap.put(com.cydavex.otobusumnerede.R.id.relativeLayout, 6);
	    idMap.put(com.cydavex.otobusumnerede.R.id.phone_number_text, 7);
	    idMap.put(com.cydavex.otobusumnerede.R.id.phone_number, 8);
	    idMap.put(com.cydavex.otobusumnerede.R.id.edit_phone_number, 9);
	    idMap.put(com.cydavex.otobusumnerede.R.id.relativeLayout2, 10);
	    idMap.put(com.cydavex.otobusumnerede.R.id.istanbulkart_text, 11);
	    idMap.put(com.cydavex.otobusumnerede.R.id.istanbulkart, 12);
	    idMap.put(com.cydavex.otobusumnerede.R.id.edit_istanbulkart, 13);
	    idMap.put(com.cydavex.otobusumnerede.R.id.sign_out, 14);
	}

	public ProfileBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		// 15 is the fourteen idMap entries plus slot 0 for the root.
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 15, null, idMap));
	}

	private ProfileBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		// Slots 1, 5, 6, 7, 10 and 11 are mapped but not handed to the base class.
		super(mainComponent, lRoot, (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[9],
				(TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[14],
				(TextView) bindings[3]);

		((ConstraintLayout) bindings[0]).setTag(null);

		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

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
	        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
	        mDirtyFlags = 2L;
	    }
	    requestRebind();
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    boolean variableSet = true;
	    // Casting a non-fragment throws ClassCastException, while null is accepted.
	    if (1 == localeFieldId) {
			// the listener is only type-checked, nothing is bound to it
			ProfileFragment fragment = (ProfileFragment) object;
			}
		else {
			// Other ids return false.
			variableSet = false;
			}
		return variableSet;
	    }

	@Override
	public final void bindListener() {}

}
