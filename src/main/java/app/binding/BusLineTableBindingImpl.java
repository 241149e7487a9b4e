/*
 * Binds the bus line table layout: a LinearLayout root that holds departure and arrival buttons
 * and a RecyclerView, found by id through viewIdMap. Only the arrival view, slot 2, is handed to
 * ViewBaseBinding. The dirty flag is set once in the constructor and cleared by executeBindings
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class BusLineTableBindingImpl extends ViewBaseBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.bt_departure, 1);
		viewIdMap.put(R.id.bt_arrival, 2);
		viewIdMap.put(R.id.rv_busline_table, 3);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public BusLineTableBindingImpl(DataBindingComponent data, View root) {
		// Size 4 covers the root in slot 0 plus the three mapped ids in slots 1 to 3.
		this(data, root, ViewDataBinding.mapBindings(data, root, 4, null, viewIdMap));
	}

	private BusLineTableBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		super(data, root, (TextView) bindings[2]);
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
