/*
 * Dialog button handler that opens the system location source settings screen and then dismisses
 * the dialog it was attached to.
 */
package app.dialogs2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class LocationSettingsListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        dialog.dismiss()
    }
}
