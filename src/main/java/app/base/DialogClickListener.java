/*
 * Dialog button listener that dispatches on kind. Kind 0 passes the dialog and the clicked button
 * to the target fragment's permission-settings handler. Every other kind runs the target as a
 * no-argument action, if there is one, and then dismisses the dialog.
 */
package app.base;

import android.content.DialogInterface;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, which only the non-zero branch checks for.
     */
    public DialogClickListener(int kind) {
        this(kind, null);
    }

    public void onClick(DialogInterface dialog, int int_value) {
        switch (kind) {
            case 0:
                BaseFragment.onPermissionSettingsClick((BaseFragment) target, dialog, int_value);
                break;
            default:
                // Any other kind expects target to be a Function0 or null; the dialog is dismissed
                // either way.
                kotlin.jvm.functions.Function0<?> action = (kotlin.jvm.functions.Function0<?>) target;
                int emptyIndex = BusStopDetailFragment.EMPTY_INDEX;
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                break;
        }
    }
}
