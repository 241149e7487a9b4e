/*
 * Binds an Istanbul card list layout with a permission message. Four ids map to slots 1–4 and slot
 * 0 is the root ConstraintLayout, and all four views go to the ListActionsBinding constructor. One
 * variable, an IstanbulCardItem at index 1, is recognized. invalidateAll sets flag 2 and requests
 * a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import telvolin.IstanbulCardItem;

public final class PermissionBinding extends ListActionsBinding {
    /**
     * Maps layout view ids to slots 1–4; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.istanbulKartPlayStore, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.rvIstanbulCard, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.llPermissionMessage, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.goToSettingsBtn, 4);
    }

    public PermissionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private PermissionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Parameter order versus slot: goToSettingsBtn 4, istanbulKartPlayStore 1,
        // llPermissionMessage 3, rvIstanbulCard 2.
        super(dataBindingComponent, root, (MaterialButton) bindings[4], (AppCompatButton) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, above the single variable's bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Any index other than 1 returns false, so the caller learns the variable is not in this
        // layout.
        if (1 != index) {
            return false;
        }
        // The cast throws ClassCastException when source is not an IstanbulCardItem; null passes.
        IstanbulCardItem cardItem = (IstanbulCardItem) source;
        return true;
    }
}
