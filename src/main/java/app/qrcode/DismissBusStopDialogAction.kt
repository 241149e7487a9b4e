/*
 * Dialog button action that closes the given dialog and then launches the bus stop search for the
 * scanned content in the screen's lifecycle scope.
 */
package app.qrcode

import android.app.AlertDialog

import androidx.lifecycle.lifecycleScope

import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCode

import kotlinx.coroutines.launch

class DismissBusStopDialogAction(
    private val dialog: AlertDialog,
    private val scanQrCode: ScanQrCode,
    private val content: String?
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        scanQrCode.lifecycleScope.launch { busStopSearchCoroutine(scanQrCode, content) }
    }
}
