/*
 * Binds the main screen layout. mapBindings collects twelve slots, with the root at 0 and the
 * views with ids at 1 to 11. Seven of them, all LinearLayouts, go to LinearLayoutGroupBinding in
 * the order its constructor takes them. The layout has no expressions, so the flag methods only
 * track whether a rebind is pending, and executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class MainScreenBindingImpl extends LinearLayoutGroupBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 1);
        sViewsWithIds.put(R.id.toolbar_top_layout, 2);
        sViewsWithIds.put(R.id.ll_search_buslines, 3);
        sViewsWithIds.put(R.id.btEvalution, 4);
        sViewsWithIds.put(R.id.llScanQrCode, 5);
        sViewsWithIds.put(R.id.btIstanbulCard, 6);
        sViewsWithIds.put(R.id.btLiveTrack, 7);
        sViewsWithIds.put(R.id.llCenterLayout, 8);
        sViewsWithIds.put(R.id.btTelleNo, 9);
        sViewsWithIds.put(R.id.llBuslineShedule, 10);
        sViewsWithIds.put(R.id.btBrameRio, 11);
    }

    public long dirtyFlags = -1L;

    public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 4, 9, 6, 11, 10, 5, 3, that is btEvalution, btTelleNo,
        // btIstanbulCard, btBrameRio, llBuslineShedule, llScanQrCode, ll_search_buslines; any
        // reordering of the superclass parameters must be mirrored here.
        super(bindingComponent, root
            ,(LinearLayout) bindings[4]
            ,(LinearLayout) bindings[9]
            ,(LinearLayout) bindings[6]
            ,(LinearLayout) bindings[11]
            ,(LinearLayout) bindings[10]
            ,(LinearLayout) bindings[5]
            ,(LinearLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit listed in the flag mapping at the end of this class.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without reading variableId or variable.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
