/*
 * Binds a spinner row's title and subtitle strings. setTitle and setSubtitle each store a value,
 * set their own dirty bit and request a rebind, and setVariable routes ids 4 and 3 to them.
 * executeBindings then pushes only the changed strings into their text views. The dirty bits,
 * taken and cleared under the instance lock, tell each pass which views to touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SpinnerItemBinding extends SearchHeaderBinding 
    {

	public static final SparseIntArray idMap =
    new SparseIntArray();

	// 0x1: title changed, 0x2: subtitle changed, 0x4: everything invalidated
	public long mDirtyFlags = -1L;

	static {
	    // Slots 0 to 2 come from binding tags. These two ids fill slots 3 and 4, and slot 4
	    // becomes the base class's image view.
	    idMap.put(com.cydavex.otobusumnerede.R.id.cl_spinner, 3);
	    idMap.put(com.cydavex.otobusumnerede.R.id.img_arrow, 4);
	}

	public SpinnerItemBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 5, null, idMap));
	}

	private SpinnerItemBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		super(mainComponent, lRoot, (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[4],
				(AppCompatTextView) bindings[1], (TextView) bindings[2]);

		toolbarLayout.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);

		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

		invalidateAll();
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

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    boolean variableSet = true;
	    if (4 == localeFieldId) {
			// A non-String value throws ClassCastException in the cast, while null is passed
			// through to the setter.
			setTitle((String)object);
			}
		else
	    if (3 == localeFieldId) {
			setSubtitle((String)object);
			}
		else {
			variableSet = false;
			}
		return variableSet;
	    }

	@Override
	public final void setSubtitle(String subtitle) {
	    this.mSubtitle = subtitle;
		synchronized(this){
	          mDirtyFlags |= 0x2L;
	    }

		notifyChange();
	    requestRebind();
	}

	@Override
	public final void setTitle(String title) {
	    this.mTitle = title;
		synchronized(this){
	          mDirtyFlags |= 0x1L;
	    }

		notifyChange();
	    requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
		    dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			}

		String title = this.mTitle;
		String subtitle = this.mSubtitle;
		long subtitleDirty = dirtyFlags & 0x6L;

		// 0x5 is the title bit or the invalidate-all bit. After only setTitle the flags are 1, so
		// 1 & 5 = 1 updates the title, while 1 & 6 = 0 skips the subtitle.
		if (((dirtyFlags) & (0x5L)) != 0L) {
			TextViewBindingAdapter.setText(titleText, title);
		}
		if (subtitleDirty != 0L) {
			TextViewBindingAdapter.setText(subtitleText, subtitle);
		}
	}
}
