/*
 * Binds one step row of a route path, resolved into a ten-slot array: an icon, direction, distance
 * and stop texts, two blank spacer views and two bullet containers. Each bullet container is
 * wrapped in an ActionButtonView only when the layout contains it, so AbstractInfoBinding may
 * receive null for either. Two variables are accepted, a fragment at index 1 and a PathItem at
 * index 2, and both are only type-checked by casting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewbinding.ActionButtonView;

import com.cydavex.mobiett.models.networkModels.response.telleNo.PathItem;
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragment;
import com.cydavex.otobusumnerede.R;

public final class PathItemBindingImpl extends AbstractInfoBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		// Mapping starts at slot 2 because slots 0 and 1 are the two LinearLayouts whose tags the
		// constructor clears.
		viewIdMap.put(R.id.llBulletUp, 2);
		viewIdMap.put(R.id.llBulletDown, 3);
		viewIdMap.put(R.id.vBLankTop, 4);
		viewIdMap.put(R.id.imPathIcon, 5);
		viewIdMap.put(R.id.tvDirection, 6);
		viewIdMap.put(R.id.tvDistance, 7);
		viewIdMap.put(R.id.tvStop, 8);
		viewIdMap.put(R.id.vBLankBottom, 9);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public PathItemBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 10, null, viewIdMap));
	}

	private PathItemBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		// The superclass order is icon 5, lower bullet 3, upper bullet 2, direction 6, distance 7,
		// stop 8, bottom spacer 9 and top spacer 4. Each wrapper passes the same LinearLayout
		// twice along with the value 5.
		super(data, root, (AppCompatImageView) bindings[5],
				bindings[3] != null ? new ActionButtonView(5, (LinearLayout) bindings[3], (LinearLayout) bindings[3]) : null,
				bindings[2] != null ? new ActionButtonView(5, (LinearLayout) bindings[2], (LinearLayout) bindings[2]) : null,
				(TextView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[8], (View) bindings[9],
				(View) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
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
		if (1 == index) {

			TelleNoDetailFragment fragment = (TelleNoDetailFragment) callback;
			return true;
		}
		else if (2 == index) {

			PathItem item = (PathItem) callback;
			return true;
		}
		else {
			return false;
		}
	}
}
