/*
 * Binds the delete-account layout. mapBindings fills a 9-slot array from the root and eight view
 * ids, and four of those views go to the base class as typed fields. Nothing is bound to data, so
 * a bindings pass only clears the dirty flag. The one accepted variable, the fragment at id 1, is
 * type-checked and then dropped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.settings.DeleteAccountFragment;

public final class DeleteAccountBinding extends DeleteAccountBaseBinding 
    {

	public static final SparseIntArray idMap =
    new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
	    idMap.put(com.cydavex.otobusumnerede.R.id.cl_header, 1);
	    idMap.put(com.cydavex.otobusumnerede.R.id.profile_info, 2);
	    idMap.put(com.cydavex.otobusumnerede.R.id.cancel, 3);
	    idMap.put(com.cydavex.otobusumnerede.R.id.containerDeleteAccount, 4);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tv_title, 5);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tv_info, 6);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tv_delete_account, 7);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvWarning, 8);
	}

	public DeleteAccountBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		// 9 is the eight idMap entries plus slot 0 for the root ConstraintLayout.
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 9, null, idMap));
	}

	private DeleteAccountBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		// Slots 1, 2, 5 and 6 are filled by mapBindings but are not handed to the base class.
		super(mainComponent, lRoot, (AppCompatButton) bindings[3], (LinearLayoutCompat) bindings[4],
				(TextView) bindings[7], (AppCompatTextView) bindings[8]);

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
	        // Any nonzero value marks a pass as pending, and the next executeBindings clears it.
	        mDirtyFlags = 2L;
	    }
	    requestRebind();
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    boolean variableSet = true;
	    // A non-fragment object throws ClassCastException in the cast below, while null passes and
	    // is accepted.
	    if (1 == localeFieldId) {
			// the listener is only type-checked, nothing is bound to it
			DeleteAccountFragment fragment = (DeleteAccountFragment) object;
			}
		else {
			variableSet = false;
			}
		return variableSet;
	    }

	@Override
	public final void bindListener() {}

}
