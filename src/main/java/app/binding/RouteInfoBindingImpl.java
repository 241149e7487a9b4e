/*
 * Binds a route summary row by mapping twelve child ids into a thirteen-slot array, with the
 * CardView root in slot 0; two of the ids come from the com.google.maps.android resources. Seven
 * of these views reach RouteInfoBinding, while the separators and images in slots 2, 3, 5, 7, 8
 * and 10 are resolved but not stored. A TelleNoFragment at index 1 and a RouteItem at index 2 are
 * accepted and only type-checked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.mobiett.models.networkModels.response.telleNo.RouteItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment;
import com.cydavex.otobusumnerede.R;

public final class RouteInfoBindingImpl extends RouteInfoBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.tvTime, 1);
		viewIdMap.put(com.google.maps.android.R.id.line1, 2);
		viewIdMap.put(R.id.imWalking, 3);
		viewIdMap.put(R.id.tvDistance, 4);
		viewIdMap.put(com.google.maps.android.R.id.line3, 5);
		viewIdMap.put(R.id.tvDuration, 6);
		viewIdMap.put(R.id.line4, 7);
		viewIdMap.put(R.id.appCompatImageView, 8);
		viewIdMap.put(R.id.tvCalori, 9);
		viewIdMap.put(R.id.line5, 10);
		viewIdMap.put(R.id.tvAmount, 11);
		viewIdMap.put(R.id.rvRouteType, 12);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public RouteInfoBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 13, null, viewIdMap));
	}

	private RouteInfoBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		// Slot to parameter: 12 route list, 11 amount, 9 calories, 4 distance, 6 duration, 1 time.
		super(data, root, (CardView) bindings[0], (RecyclerView) bindings[12], (TextView) bindings[11],
				(TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1]);
		this.cardView.setTag(null);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int index, Object callback) {
		// Indices other than 1 and 2 return false, and a value of the wrong class throws
		// ClassCastException.
		if (1 == index) {

			TelleNoFragment fragment = (TelleNoFragment) callback;
			return true;
		}
		else if (2 == index) {

			RouteItem item = (RouteItem) callback;
			return true;
		}
		else {
			return false;
		}
	}
}
