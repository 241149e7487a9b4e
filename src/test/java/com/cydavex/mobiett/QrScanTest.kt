package com.cydavex.mobiett

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The QR job: home's scan entry -> a vehicle's code -> the dialog's evaluation -> that vehicle's journey form. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest : AppTest() {

    @Test
    fun vehicleCodeOpensItsEvaluation() {
        val home = scan("https://qr.example.org/scan?type=vehicle&busno=C-1234")
        // A vehicle's code offers no stop detail.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.llStopDetail).visibility)
        choose(home, R.id.lyEvaluation)
        waitFor { (home.findViewById<LinearLayout>(R.id.app_container)?.childCount ?: 0) > 0 }
        assertEquals(R.id.evalutionFragment, AppRun.navController(home).currentDestination?.id)
        assertEquals("C-1234", fieldBelow(home, "Araç kapı no *").text.toString())
    }
}

/** A stop's code offers both; the evaluation opens that stop's form with the stop filled in. */
@RunWith(RobolectricTestRunner::class)
class QrScanStopTest : AppTest() {

    @Test
    fun stopCodeOpensTheStopEvaluation() {
        val home = scan("https://qr.example.org/scan?type=stop&busstopcode=110011")
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.llStopDetail).visibility)
        choose(home, R.id.lyEvaluation)
        waitFor { (home.findViewById<LinearLayout>(R.id.app_container)?.childCount ?: 0) > 0 }
        assertEquals("110011", fieldBelow(home, "Durak *").text.toString())
        assertEquals(null, (0 until home.findViewById<LinearLayout>(R.id.app_container).childCount)
            .map { (home.findViewById<LinearLayout>(R.id.app_container).getChildAt(it) as? TextView)?.text?.toString() }
            .firstOrNull { it == "Araç kapı no *" })
    }
}

/** A text that is no vehicle's or stop's code: the code's alert, and the scan screen stays. */
@RunWith(RobolectricTestRunner::class)
class QrScanUnknownTest : AppTest() {

    @Test
    fun shortTextShowsTheAlert() {
        val home = scan("merhaba")
        choose(home, R.id.lyEvaluation)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Geçersiz karekod.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.scanQrCode2, AppRun.navController(home).currentDestination?.id)
        // The reader scans again: a next code brings the choice again.
        val first = ShadowDialog.getLatestDialog()
        home.findViewById<QRCodeReaderView>(R.id.qrdecoderview).decodeFrame(qrImage("merhaba"))
        waitFor { ShadowDialog.getLatestDialog() !== first }
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)
    }
}

/** The evaluation's own scan button: the vehicle's door number comes back into the open form. */
@RunWith(RobolectricTestRunner::class)
class QrScanFromEvaluationTest : AppTest() {

    @Test
    fun scannedDoorNumberFillsTheForm() {
        val home = AppRun.home()
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        home.findViewById<View>(R.id.btEvalution).performClick()
        waitFor { (home.findViewById<LinearLayout>(R.id.app_container)?.childCount ?: 0) > 0 }
        val form = home.findViewById<LinearLayout>(R.id.app_container)
        // Answers given before the scan stay on the form when it comes back.
        stars(home).rating = 4f
        pickLine(home, form, "14k")
        (0 until form.childCount).map { form.getChildAt(it) }
            .first { it is android.widget.Button && it.text.toString() == home.getString(R.string.evaluation_scan_qr) }.performClick()
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.scanQrCode2 }
        val text = "https://qr.example.org/scan?type=vehicle&busno=C-4321"
        home.findViewById<QRCodeReaderView>(R.id.qrdecoderview).decodeFrame(qrImage(text))
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.evalutionFragment && (home.findViewById<LinearLayout>(R.id.app_container)?.childCount ?: 0) > 0 }
        waitFor { fieldBelow(home, "Araç kapı no *").text.isNotEmpty() }
        assertEquals("C-4321", fieldBelow(home, "Araç kapı no *").text.toString())
        assertEquals(4f, stars(home).rating)
        assertEquals("14K KADIKÖY - ÜSKÜDAR", fieldBelow(home, "Hat *").text.toString())
        // The line's search still answers into the form.
        pickLine(home, home.findViewById(R.id.app_container), "25m")
        assertEquals("25M ÜSKÜDAR - MECİDİYEKÖY", fieldBelow(home, "Hat *").text.toString())
    }
}

/** Home's QR entry with the camera allowed, and a frame holding [text] handed to the reader. */
private fun scan(text: String): MainActivity {
    val home = AppRun.home()
    shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
    home.findViewById<View>(R.id.llScanQrCode).performClick()
    waitFor { home.findViewById<QRCodeReaderView>(R.id.qrdecoderview) != null }
    assertEquals(text, home.findViewById<QRCodeReaderView>(R.id.qrdecoderview).decodeFrame(qrImage(text)))
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    return home
}

private fun choose(home: MainActivity, id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    waitFor { AppRun.navController(home).currentDestination?.id != R.id.scanQrCode2 || ShadowToast.getTextOfLatestToast() != null }
}

private fun qrImage(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
    val image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
    for (x in 0 until 240) for (y in 0 until 240) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    return image
}

/** The evaluation form's widget right below a title. */
private fun fieldBelow(home: MainActivity, title: String): EditText {
    val form = home.findViewById<LinearLayout>(R.id.app_container)
    val label = (0 until form.childCount).map { form.getChildAt(it) }
        .first { it.javaClass == TextView::class.java && (it as TextView).text.toString() == title }
    return form.getChildAt(form.indexOfChild(label) + 1) as EditText
}

/** The form's star rating. */
private fun stars(home: MainActivity): RatingBar = home.findViewById<LinearLayout>(R.id.app_container)
    .let { form -> (0 until form.childCount).map { form.getChildAt(it) } }.filterIsInstance<RatingBar>().single()
