/*
 * Binds a FrameLayout screen that contains a MapView, a permission message block and a settings
 * button, all found by id. The views go to AbstractMapBinding, whose constructor takes the root
 * first and the DataBindingComponent last, unlike the other bindings here. No variables are kept,
 * and executeBindings clears the single dirty flag without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.cydavex.otobusumnerede.R;

public final class MapPermissionBindingImpl extends AbstractMapBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.istanbulCardMap, 1);
		viewIdMap.put(R.id.llPermissionMessage, 2);
		viewIdMap.put(R.id.goToSettingsBtn, 3);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public MapPermissionBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 4, null, viewIdMap));
	}

	private MapPermissionBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		// Slot order differs from argument order: the message layout is slot 2, the map view slot
		// 1 and the button slot 3.
		super(root, (LinearLayout) bindings[2], (MapView) bindings[1], (MaterialButton) bindings[3], data);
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
