/*
 * Binds one parking point row. setVariable stores the point, sets its dirty bit and requests a
 * rebind. executeBindings then writes the point's name into a name view that this class keeps in
 * addition to the base fields. The dirty bits, guarded by the instance lock, are the only state
 * these calls share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ispark.map.SelectionItem;

public final class IsparkPointBinding extends IsparkPointBaseBinding 
    {

	public static final SparseIntArray idMap =
    new SparseIntArray();

	// 0x2: point changed, 0x4: everything invalidated
	public long mDirtyFlags = -1L;

	/**
	 * Taken from slot 1, which is filled from the view's binding tag rather than from idMap.
	 */
	public final TextView nameText;

	static {
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvType, 2);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvCapacity, 3);
	    idMap.put(com.cydavex.otobusumnerede.R.id.getDirectionForIspark, 4);
	    idMap.put(com.cydavex.otobusumnerede.R.id.tvDistance, 5);
	}

	public IsparkPointBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		// 6 slots: the root, the name view and the four idMap views.
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 6, null, idMap));
	}

	private IsparkPointBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		super(mainComponent, lRoot, (LinearLayout) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[3],
				(TextView) bindings[5], (TextView) bindings[2]);

		// Tags are cleared once mapBindings has read them.
		rootLayout.setTag(null);
		this.nameText = (TextView) bindings[1];
	    this.nameText.setTag(null);

		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    boolean variableSet = true;
	    // Id 1 is only cast, so a wrong type throws ClassCastException and null passes.
	    if (1 == localeFieldId) {
			// the item is only type-checked, nothing is bound to it
			SelectionItem item = (SelectionItem) object;
			}
		else
	    if (2 == localeFieldId) {
			this.point = (IsparkPointsResponseItem) object;
			synchronized(this) {
		          mDirtyFlags |= 0x2L;
		    }

			notifyChange();
		    requestRebind();
			}
		else {
			variableSet = false;
			}
		return variableSet;
	    }

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
		    dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			}

		IsparkPointsResponseItem point = this.point;
		// Flags of 4 after invalidateAll, or 2 after a new point, both survive & 0x6, so either
		// refreshes the name.
		long pointDirty = dirtyFlags & 0x6L;
		// A null point writes null into the name view.
		String pointName = pointDirty != 0L && point != null ? point.getName() : null;

		if (pointDirty != 0L) {
			TextViewBindingAdapter.setText(this.nameText, pointName);
		}
	}

	@Override
	public final boolean hasPendingBindings(){
		synchronized(this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
	    synchronized(this){
	        mDirtyFlags = 4L;
	    }
	    requestRebind();
	}
}
