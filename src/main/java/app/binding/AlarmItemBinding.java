/*
 * Binds one alarm card in a list. Views are mapped by index from the layout, and the card at slot
 * 0 goes to CardBaseBinding as cardView. One dirty-flag word records whether a rebind is pending:
 * the constructor's invalidateAll sets it and executeBindings resets it to zero. setVariable
 * accepts id 1 as an AlarmsFragment and id 2 as an AlarmResponseItem.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmResponseItem;
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;

public final class AlarmItemBinding extends CardBaseBinding {

    /**
     * Starts at -1, with all bits set, so a rebind counts as pending from the moment the object
     * exists. Access is synchronized on this binding.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding index of each view id in the layout
    static {
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTitle, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvDescription, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvAlarmTime, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvRepeatedDays, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tvTime, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.tIsActive, 6);
    }

    public AlarmItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: index 0 for the card root, plus the six ids numbered 1 to 6
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // CardBaseBinding keeps slot 0 as cardView, which the constructor reads back below to
        // clear its tag.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[0]
                );
        // Each cast throws ClassCastException if the view at that slot has another type, so the
        // slot numbers here must match sViewsWithIds.
        final android.widget.ToggleButton tIsActive = (android.widget.ToggleButton) bindings[6];
        final android.widget.TextView tvAlarmTime = (android.widget.TextView) bindings[3];
        final android.widget.TextView tvDescription = (android.widget.TextView) bindings[2];
        final android.widget.TextView tvRepeatedDays = (android.widget.TextView) bindings[4];
        final android.widget.TextView tvTime = (android.widget.TextView) bindings[5];
        final android.widget.TextView tvTitle = (android.widget.TextView) bindings[1];
        this.cardView.setTag(null);
        // The binding is stored under the dataBinding key so it can be looked up again from its
        // root.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        boolean variableSet = true;
        // Ids 1 and 2 return true and any other id returns false. Null passes either cast, but a
        // value of the wrong class throws ClassCastException.
        switch (localFieldId) {
        case 1 :
            final AlarmsFragment fragment = (AlarmsFragment) data;
            break;
        case 2 :
            final AlarmResponseItem model = (AlarmResponseItem) data;
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

}
