/*
 * Binds the app container layout. A 2-slot array from mapBindings holds the root in slot 0 and, in
 * slot 1, the container layout passed to the LinearBinding parent. No variables are bound, so the
 * single dirty flag only tracks whether one pending pass remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class AppContainerBinding extends LinearBinding 
    {

	public static final SparseIntArray idMap =
    new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
	    idMap.put(com.cydavex.otobusumnerede.R.id.app_container, 1);
	}

	public AppContainerBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot) {
		// 2 slots: the root plus the one idMap entry.
		this(mainComponent, lRoot, ViewDataBinding.mapBindings(mainComponent, lRoot, 2, null, idMap));
	}

	private AppContainerBinding(androidx.databinding.DataBindingComponent mainComponent, View lRoot, Object[] bindings) {
		super(mainComponent, lRoot, (LinearLayout) bindings[1]);

		((RelativeLayout) bindings[0]).setTag(null);

		lRoot.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
	    synchronized(this){
	        mDirtyFlags = 0L;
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
	        mDirtyFlags = 1L;
	    }
	    requestRebind();
	}

	@Override
	public final boolean setVariable(int localeFieldId, Object object) {
	    // Returns true for any id without storing the object.
	    return true;
    }

}
