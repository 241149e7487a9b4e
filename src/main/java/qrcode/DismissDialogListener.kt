package qrcode

import android.app.Dialog
import android.content.DialogInterface
import com.cydavex.otobusumnerede.R
import com.dlazaro66.qrcodereaderview.QRCodeReaderView

/** The scan's choice dialog closed without a choice: the reader, stopped for the dialog, scans again. */
class DismissDialogListener(private val dialog: Dialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        dialog.ownerActivity?.findViewById<QRCodeReaderView>(R.id.qrdecoderview)?.startCamera()
    }
}
