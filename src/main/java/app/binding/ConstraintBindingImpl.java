/*
 * Binds a layout with no id-mapped views: mapBindings is asked for a single slot, the root
 * ConstraintLayout, which becomes the layout field. The constructor clears the root's tag,
 * registers this binding on it and marks it dirty. executeBindings only resets the flag.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class ConstraintBindingImpl extends ConstraintBinding {

	// dirty flag
	public long dirtyFlags = -1;

	public ConstraintBindingImpl(DataBindingComponent data, View root) {
		super(data, root, (ConstraintLayout) ViewDataBinding.mapBindings(data, root, 1, null, null)[0]);
		this.layout.setTag(null);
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
