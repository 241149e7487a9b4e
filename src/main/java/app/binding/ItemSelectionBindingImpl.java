/*
 * Binds a selectable list item whose root LinearLayout holds a title text and a selected-state
 * image, located through viewIdMap. Only the root is passed on to ViewBaseBinding; mapBindings
 * resolves the title and image, but no field here keeps them. No variables are stored, and
 * executeBindings just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class ItemSelectionBindingImpl extends ViewBaseBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.txtTitle, 1);
		viewIdMap.put(R.id.imgSelected, 2);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public ItemSelectionBindingImpl(DataBindingComponent data, View root) {
		// Three slots: the root at 0, txtTitle at 1 and imgSelected at 2.
		this(data, root, ViewDataBinding.mapBindings(data, root, 3, null, viewIdMap));
	}

	private ItemSelectionBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(data, root, (LinearLayout) bindings[0]);
		((LinearLayout) bindings[0]).setTag(null);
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
