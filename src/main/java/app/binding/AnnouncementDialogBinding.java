/*
 * Binds the announcement dialog layout. The public constructor maps the layout's views into a
 * five-slot array. The private constructor tags the root so the binding can be found from it, then
 * marks the binding dirty. Views are looked up but none is stored or given data, so
 * executeBindings only clears the dirty state that invalidateAll sets and hasPendingBindings
 * reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class AnnouncementDialogBinding extends MaterialTextBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.announcement_txt, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.dialo_title, 3);
        sViewsWithIds.put(R.id.againErrorButton, 4);
    }

    public AnnouncementDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private AnnouncementDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Mapped views that this binding does not keep
        TextView againErrorButton = (TextView) bindings[4];
        TextView announcementText = (TextView) bindings[1];
        TextView dialogTitle = (TextView) bindings[3];
        ImageButton dialogClose = (ImageButton) bindings[2];
        // Start fully dirty; invalidateAll overwrites this with 1 right after.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the view under the dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so running bindings only clears the flag;
            // hasPendingBindings then reports false until invalidateAll sets it again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings and hasPendingBindings use, so a reader
            // never sees a half-done update.
            this.dirtyFlags = 1;
        }
        requestRebind();

    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, so setting a variable never marks the binding
        // dirty.
        return true;
    }
}
