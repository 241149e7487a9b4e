/*
 * Binds the announcements dialog layout: six view slots are collected by the id map, four views go
 * to the superclass, and the root view is tagged with this binding. A dirty flag word decides
 * whether hasPendingBindings reports work; setVariable recognises only id 1, and executeBindings
 * just resets the word, writing nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialog;
import com.cydavex.otobusumnerede.R;

public final class AnnouncementsDialogBinding extends SearchListBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_announcement_text, 1);
        viewIdMap.put(R.id.llHeader, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.imClose, 4);
        viewIdMap.put(R.id.rvAnnouncement, 5);
    }

    /**
     * -1 means every bit set; the constructor's invalidateAll then sets exactly 0x2, and
     * executeBindings returns it to 0, after which hasPendingBindings is false.
     */
    public long dirtyFlags = -1;

    public AnnouncementsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private AnnouncementsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so this binding can later be looked up from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 1, telling the caller this layout declares that variable; every
        // other id yields false.
        boolean variableSet = true;
        if (1 == variableId) {
            AnnouncementsDialog presenter = (AnnouncementsDialog) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
