/*
 * Concrete binding for the notification settings layout, which has a ConstraintLayout root. The
 * public constructor maps eight slots. The private one casts five into the parent's fields, looks
 * up two layouts, clears the root tag, registers itself and schedules a rebind. Its dirty flag
 * uses the value 2 instead of 1, and setVariable recognises only id 1, casting it to
 * NotificationSettingsFragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.settings.NotificationSettingsFragment;
import com.cydavex.otobusumnerede.R;

public final class NotificationSettingsFragmentBinding extends NotificationSettingsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.ll2, 3);
        sViewsWithIds.put(R.id.switchGeneral, 4);
        sViewsWithIds.put(R.id.switchFavoriteLine, 5);
        sViewsWithIds.put(R.id.switchFavoriteStop, 6);
        sViewsWithIds.put(R.id.save, 7);

    }

    public NotificationSettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private NotificationSettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map as 2 to cancelButton, 7 to saveButton, 5 to favoriteLineSwitch, 6 to
        // favoriteStopSwitch and 4 to generalSwitch, following the parent's parameter order.
        super(bindingComponent, view,    ((AppCompatButton) bindings[2]), ((AppCompatTextView) bindings[7]),   ((Switch) bindings[5]),  ((Switch) bindings[6]),  ((Switch) bindings[4]));
        // Mapped views that this binding does not keep
        LinearLayoutCompat layout = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat layout2 = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 2 keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id but 1 is rejected with false; for id 1, a value of the wrong type throws
        // ClassCastException from the cast below.
        if (1 != variableId) {
            return false;
        }
        // The variable is type-checked but not stored
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) variable;
        return true;
    }

}
