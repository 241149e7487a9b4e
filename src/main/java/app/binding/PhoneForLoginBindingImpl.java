/*
 * Binds the phone-entry screen used for login: a ConstraintLayout root with a title, phone fields
 * and a continue control, mapped by id into a seven-slot array. Only the phone number EditText
 * (slot 5) and the continue TextView (slot 6) reach PhoneInputBinding; the other mapped views are
 * resolved but not exposed. The only accepted variable is a PhoneForLoginFragment at index 1,
 * which is checked by a cast and not stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.profile.PhoneForLoginFragment;
import com.cydavex.otobusumnerede.R;

public final class PhoneForLoginBindingImpl extends PhoneInputBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.edt_layout, 1);
		viewIdMap.put(R.id.profile_title, 2);
		viewIdMap.put(R.id.phone_number_layout, 3);
		viewIdMap.put(R.id.area_code, 4);
		viewIdMap.put(R.id.profile_phone_number, 5);
		viewIdMap.put(R.id.sms_continue, 6);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public PhoneForLoginBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 7, null, viewIdMap));
	}

	private PhoneForLoginBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(data, root, (EditText) bindings[5], (TextView) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Flag 0x2 keeps hasPendingBindings true until executeBindings runs and resets it to
			// 0.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int index, Object callback) {
		if (1 == index) {

			PhoneForLoginFragment fragment = (PhoneForLoginFragment) callback;
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final void onSmsContinueClick() {

	}
}
