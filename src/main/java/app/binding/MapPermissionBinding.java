/*
 * Maps a layout holding a map view, a permission message block and a settings button into
 * SelectLocationMapBinding. It binds no values: setVariable returns true for any id without
 * storing anything, and a binding pass only clears the pending flag that invalidateAll sets.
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

public final class MapPermissionBinding extends SelectLocationMapBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slot indices in the 4-slot array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.isparkPointsMap, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llPermissionMessage, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.goToSettingsBtn, 3);
    }

    public long mDirtyFlags = -1L;

    public MapPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MapPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes root first and the component last, with the message layout, map view and button
        // taken from slots 2, 1 and 3.
        super(root, (LinearLayout) bindings[2], (MapView) bindings[1], (MaterialButton) bindings[3], bindingComponent);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
