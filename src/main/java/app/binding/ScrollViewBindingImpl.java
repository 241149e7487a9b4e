/*
 * Binds a layout whose only bound view is its ScrollView root, so mapBindings is asked for one
 * slot and given no id map. The constructor clears the root's tag, stores this binding under
 * R.id.dataBinding so it can be looked up from the view, and marks it dirty. setVariable accepts
 * every index, and executeBindings just resets the flag.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class ScrollViewBindingImpl extends ScrollViewBinding {

	// dirty flag
	public long dirtyFlags = -1;

	public ScrollViewBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 1, null, null));
	}

	private ScrollViewBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(root, data);
		((ScrollView) bindings[0]).setTag(null);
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
