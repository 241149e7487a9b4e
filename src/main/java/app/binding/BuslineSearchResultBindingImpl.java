/*
 * Concrete row binding that maps four child ids into a five-slot array and hands them to
 * BuslineSearchResultBinding in the order its constructor expects. It accepts two variables, a
 * fragment at index 1 and a BuslineSearchItem at index 2, and stores only the item, in mItem.
 * Dirty state is a single flag set by invalidateAll and cleared by executeBindings, which updates
 * no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearch;
import com.cydavex.otobusumnerede.R;

public final class BuslineSearchResultBindingImpl extends BuslineSearchResultBinding {

	// Views
	public static final SparseIntArray viewIdMap =
			new SparseIntArray();

	static {
		viewIdMap.put(R.id.imIcon, 1);
		viewIdMap.put(R.id.tvTitle, 2);
		viewIdMap.put(R.id.tvDesc, 3);
		viewIdMap.put(R.id.img_fav, 4);
	}

	// dirty flag
	public long dirtyFlags = -1;

	public BuslineSearchResultBindingImpl(DataBindingComponent data, View root) {
		this(data, root, ViewDataBinding.mapBindings(data, root, 5, null, viewIdMap));
	}

	private BuslineSearchResultBindingImpl(DataBindingComponent data, View root, Object[] bindings) {
		// Slots are reordered for the superclass: slot 4 (img_fav) is the favorite icon, slot 3
		// (tvDesc) the description and slot 2 (tvTitle) the title.
		super(data, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AppCompatImageView) bindings[4],
				(TextView) bindings[3], (TextView) bindings[2]);
		this.layout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int index, Object callback) {
		// Any other index returns false, so the caller knows this binding has no such variable; a
		// value of the wrong type for index 1 or 2 throws ClassCastException.
		if (1 == index) {

			BuslinesAndBusStopSearch fragment = (BuslinesAndBusStopSearch) callback;
			return true;
		}
		else if (2 == index) {

			mItem = (BuslineSearchItem) callback;
			return true;
		}
		else {
			return false;
		}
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
}
