/*
 * Routes scanned QR text, after a 200 ms delay, to the evaluation screen for either a bus or a bus
 * stop. Null text is ignored. Text shorter than 47 characters, or containing neither "busno" nor
 * "busstopcode", shows a long error toast. For a valid code, the value after its marker is stored
 * in BusSearchStore and passed in the bundle. Navigation only happens while the scan screen is the
 * current destination.
 */
package app.qrcode

import android.os.Bundle
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import app.base.BaseFragment
import app.utils.BusSearchStore

import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCode
import com.cydavex.otobusumnerede.R

import kotlinx.coroutines.delay

suspend fun qrContentCoroutine(screen: ScanQrCode, content: String?) {
    delay(200)
    when {
        content == null -> Unit
        ((content.length < 47) || !(content.contains("busno") || content.contains("busstopcode"))) -> {
            //Error
            Toast.makeText(
                screen.requireContext(),
                screen.resources.getString(
                    R.string.qr_code_qr_alert_title,
                ) ?: screen.requireContext().getString(R.string.error_occured),
                Toast.LENGTH_LONG
            ).show()
        }
        // This check comes first, so text containing both markers is handled as a bus number.
        content.contains("busno") -> {
            // The offset 6 is the length of "busno=". For example, "...?busno=34AB" gives "34AB".
            val buslineCode = content.substring(content.indexOf("busno=") + 6)
            BusSearchStore.scannedCode = buslineCode
            val currentDestination = screen.findNavController().currentDestination
            // This guard skips navigation once the screen has already left the scan destination,
            // for example when an earlier scan has navigated away. The action starts from the scan
            // screen.
            if (currentDestination != null && currentDestination.id == R.id.scanQrCode2) {
                screen.navigateFragment(R.id.action_scanQrCode2_to_evaluationFragment,
                    Bundle().apply {
                        putString("BUSLINE_DOOR_CODE", buslineCode)
                    },
                    null
                )
            }
        }
        content.contains("busstopcode") -> {
            val busstopCode = content.substring(content.indexOf("busstopcode=") + 12)
            BusSearchStore.scannedCode = busstopCode
            // Set to true here, while busStopSearchCoroutine sets it to false. This marks that the
            // evaluation screen was opened for a stop.
            BusSearchStore.isBusStopEvaluation = true
            val currentDestination = screen.findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.scanQrCode2) {
                screen.navigateFragment(
                    R.id.action_scanQrCode2_to_evaluationFragment,
                    Bundle().apply {
                        putString("BUS_STOP_CODE", busstopCode)
                    },
                    null
                )
            }
        }
    }
}
