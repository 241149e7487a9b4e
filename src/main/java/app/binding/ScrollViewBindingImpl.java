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
		// No id map is passed, so only the root in slot 0 is bound.
		this(data, root, ViewDataBinding.mapBindings(data, root, 1, null, null));
	}

	private ScrollViewBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(root, data);
		((ScrollView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		b0();
	}

	@Override
	public final void W() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean Z() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void b0() {
		synchronized (this) {
			// Only bit 0x1 is set, so Z is true until W runs.
			dirtyFlags = 0x1L;
		}
		e0();
	}

	@Override
	public final boolean f0(int index, Object callback) {
		// Every variable id is accepted and every value is ignored.
		return true;
	}
}
