/*
 * Binds the notifications layout. Six ids map to slots 1–6: the notifications layout, the notice
 * list, and a progress area with a card icon, a title and trivia text. Slot 0 is the root
 * ConstraintLayout. The parent MaterialTextBaseBinding receives only the component and the root,
 * so these views are cast into locals in the constructor. There are no variables: invalidateAll
 * sets flag 1 and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationsBinding extends MaterialTextBaseBinding {
    /**
     * Maps layout view ids to slots 1–6; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.cydavex.otobusumnerede.R.id.lyNotifications, 1);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.rvNotices, 2);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progress, 3);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressBarIcon, 4);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressTitle, 5);
        VIEW_IDS.put(com.cydavex.otobusumnerede.R.id.progressTravia, 6);
    }

    public NotificationsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_IDS));
    }

    private NotificationsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] ldBinding) {
        super(dataBindingComponent, root);
        this.dirtyFlags = -1;
        // Each cast checks the mapped view's class; a layout whose view at one of these ids has
        // another class throws ClassCastException while the binding is constructed.
        LinearLayout notificationsLayout = (LinearLayout) ldBinding[1];
        LinearLayout progress = (LinearLayout) ldBinding[3];
        MaterialCardView progressBarIcon = (MaterialCardView) ldBinding[4];
        MaterialTextView progressTitle = (MaterialTextView) ldBinding[5];
        MaterialTextView progressTravia = (MaterialTextView) ldBinding[6];
        RecyclerView noticesList = (RecyclerView) ldBinding[2];
        ((ConstraintLayout) ldBinding[0]).setTag((Object) null);
        // Registers this binding on the root view so later lookups find it.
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
            // With no variables, value 1 alone marks the binding for a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object source) {
        // Accepts any index and returns true without reading source.
        return true;
    }
}
