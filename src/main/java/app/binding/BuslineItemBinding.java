/*
 * Binds one bus line row to a Node. setVariable stores the node, sets its dirty bit and requests a
 * rebind, and executeBindings writes the node's code and name into the label. The dirty bits are
 * the only state these calls share. They are set, and swapped out, under the instance lock, so a
 * change made during a pass stays set for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node;
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BuslineItemBinding extends BuslineItemBaseBinding 
    {

	public static final SparseIntArray idMap =
    new SparseIntArray();

	// 0x2: node changed, 0x4: everything invalidated
	public long mDirtyFlags = -1L;

	static {
	    // Only the icon is found by id. Slots 0 and 1, the container and the label, come from the
	    // views' binding tags, which the constructor then clears.
	    idMap.put(com.cydavex.otobusumnerede.R.id.imIcon, 2);
	}

	public BuslineItemBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 3, null, idMap));
	}

	private BuslineItemBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		super(mainComponent, lRoot, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);

	    this.containerLayout.setTag(null);
	    this.labelText.setTag(null);

		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
		    dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			}

		Node node = this.node;
		// 0x6 covers the node bit and the invalidate-all bit. After invalidateAll the flags are 4
		// and 4 & 6 = 4; after a new node they are 2 and 2 & 6 = 2. Either case updates the label,
		// and flags of 0 skip it.
		long nodeDirty = dirtyFlags & 0x6L;
		String labelValue = null;

		if (nodeDirty != 0L) {
			String nodeName;
			if (node != null) {
				nodeName = node.getName();
				labelValue = node.getCode();
			} else {
				// With a null node both parts stay null, and String.join writes each one as the
				// text null.
				nodeName = null;
			}
			// "<code> <name>"
			labelValue = String.join("", String.join("", labelValue, " "), nodeName);
		}

		if (nodeDirty != 0L) {
			TextViewBindingAdapter.setText(this.labelText, labelValue);
		}
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    boolean variableSet = true;
	    // Id 1 is only cast, so an object of another type throws ClassCastException and null is
	    // accepted.
	    if (1 == localeFieldId) {
			// the listener is only type-checked, nothing is bound to it
			BuslineSearchFragment fragment = (BuslineSearchFragment) object;
			}
		else
	    if (2 == localeFieldId) {
			this.node = (Node) object;
			synchronized(this) {
		          mDirtyFlags |= 0x2L;
		    }

			notifyChange();
		    requestRebind();
			}
		else {
			// Any other id returns false, telling the caller it was not handled.
			variableSet = false;
			}
		return variableSet;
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
