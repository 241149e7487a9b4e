/*
 * Restarts the QR reader's camera when the choice dialog is dismissed, finding the reader through
 * the activity behind the dialog.
 */
package qrcode

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import com.cydavex.otobusumnerede.R
import com.dlazaro66.qrcodereaderview.QRCodeReaderView

/** The scan's choice dialog closed: the reader, stopped for the dialog, scans again. */
class DismissDialogListener(private val dialog: Dialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        var context: Context? = dialog.context
        // Context wrappers are unwrapped until an Activity appears; if there is none, or the
        // reader view is missing from it, nothing restarts.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.findViewById<QRCodeReaderView>(R.id.qrdecoderview)?.startCamera()
    }
}
