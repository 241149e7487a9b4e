/*
 * Dialog button handler that closes its dialog. The which value given at construction picks a
 * switch branch, and the dismiss follows either branch.
 */
package app.alarms;

import android.content.DialogInterface;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment;

public final class DialogDismissListener implements
        DialogInterface.OnClickListener {

    /**
     * Set when the listener is built; the button index passed to onClick is not consulted.
     */
    public final int which;

    public DialogDismissListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (which) {
            case 0:
                int defaultIndex = AlarmsFragment.DEFAULT_INDEX;
                break;
            default:
                int emptyIndex = BusStopDetailFragment.EMPTY_INDEX;
                break;
        }
        dialogInterface.dismiss();
    }

}
