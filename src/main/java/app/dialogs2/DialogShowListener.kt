/*
 * Builds and shows the dialog in one call, on a context that can host it, such as an activity.
 */
package app.dialogs2

import android.app.AlertDialog
import android.content.Context
import com.cydavex.otobusumnerede.R

/** Asks the user to switch location services on; the positive button opens their settings. */
object DialogShowListener {
    @JvmStatic
    fun show(context: Context) {
        // The negative button has a null listener, so it only dismisses the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.location_services_off)
            .setPositiveButton(R.string.common_alert_ok, LocationSettingsListener(context))
            .setNegativeButton(R.string.ignore, null)
            .show()
    }
}
