package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

/**
 * Binding for the main screen layout; it declares no variables, so it only holds view references
 * and tracks its own dirty state.
 */
public final class MainScreenBindingImpl extends MainScreenBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so numbering starts at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.clMainLayout, 1);
        sViewsWithIds.put(R.ResourceIds.toolbar_top_layout, 2);
        sViewsWithIds.put(R.ResourceIds.ll_search_buslines, 3);
        sViewsWithIds.put(R.ResourceIds.btEvalution, 4);
        sViewsWithIds.put(R.ResourceIds.llScanQrCode, 5);
        sViewsWithIds.put(R.ResourceIds.btIstanbulCard, 6);
        sViewsWithIds.put(R.ResourceIds.btLiveTrack, 7);
        sViewsWithIds.put(R.ResourceIds.llCenterLayout, 8);
        sViewsWithIds.put(R.ResourceIds.btTelleNo, 9);
        sViewsWithIds.put(R.ResourceIds.llBuslineShedule, 10);
        sViewsWithIds.put(R.ResourceIds.btBrameRio, 11);
    }

    /**
     * Starts with every bit set so the binding counts as pending before the constructor resets it.
     */
    public long dirtyFlags = -1L;

    public MainScreenBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        // The 12 is the slot count: the root plus the eleven ids mapped above.
        this(bindingComponent, root,ViewDataBinding.d0(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MainScreenBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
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
        root.setTag(R.ResourceIds.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last constructor step, once the
        // root tag is set.
        b0();
    }

    @Override
    public final void b0() {
        synchronized(this) {
            // Bit 0x1 is the only flag here and stands for no variable.
            this.dirtyFlags = 1L;
        }
        e0();
    }
    @Override
    public final boolean Z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void W() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
