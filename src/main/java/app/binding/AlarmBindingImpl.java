/*
 * Binds a layout whose root is a FrameLayout with one id-mapped child, ll_add_alarm, to
 * MaterialTextBaseBinding. The constructor finds the views through mapBindings, registers itself
 * on the root view and marks itself dirty. executeBindings only clears that flag, and setVariable
 * accepts any variable without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class AlarmBindingImpl extends MaterialTextBaseBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		// Slot 1 of the array returned by mapBindings; slot 0 is the root, so the array size is 2.
		viewIdMap.put(R.id.ll_add_alarm, 1);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public AlarmBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 2, null, viewIdMap));
	}

	private AlarmBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(data, root);
		((FrameLayout) bindings[0]).setTag(null);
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int index, Object callback) {
		return true;
	}
}
