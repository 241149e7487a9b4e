/*
 * Robolectric tests that use the evaluation screen the way a user would, then read the stored
 * feedback records back through AppRun.post. openEvaluation waits until the form is drawn. The
 * helpers find widgets by position, because drawForm puts each widget right after its title's
 * plain TextView. One test fills and sends a whole form and follows the confirmation back home,
 * and the other leaves a required field empty and expects the warning and no stored record.
 */
package com.cydavex.mobiett

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The evaluation job: home's entry -> the server's journey form -> line by search, a photo -> sent. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest : AppTest() {

    @Test
    fun filledFormIsStoredByTheServer() {
        val home = openEvaluation()
        val form = home.findViewById<LinearLayout>(R.id.app_container)
        // Buttons and inputs are left out because titles keeps only plain TextViews, and the empty
        // file text is dropped, so only the five titles remain.
        assertEquals(listOf("Araç kapı no *", "Hat *", "Tarih *", "Puanınız *", "Fotoğraf"), titles(form))

        // The QR field is an ordinary EditText, so text can be typed into it directly.
        field<EditText>(form, "Araç kapı no *").setText("C-1234")
        // The query is lowercase, and pickLine requires it to match exactly one row.
        pickLine(home, form, "14k")
        // The field shows the code and the name, while the answer sent is the bare code in the
        // tag, checked below as 14K.
        assertEquals("14K KADIKÖY - ÜSKÜDAR", field<EditText>(form, "Hat *").text.toString())
        field<RatingBar>(form, "Puanınız *").rating = 4f

        // A photo from the picker goes to the server at once.
        val photo = File.createTempFile("durak", ".jpg").apply { writeText("jpeg bytes") }
        buttonOf(form, home.getString(R.string.select_picture)).performClick()
        // The picker was started through the activity, so its shadow holds the intent; answering
        // with RESULT_OK and a file URI runs handleActivityResult.
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The name shows only after the upload returns, so the test waits for it.
        waitFor { field<TextView>(form, "Fotoğraf").text.contains(photo.name) }
        // The text is exactly one name with no comma, so exactly one upload was added.
        assertEquals(photo.name, field<TextView>(form, "Fotoğraf").text.toString())

        home.findViewById<View>(R.id.btnSendFeedBack).performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"feedback"}}""")
            // Sending is asynchronous, so the records are fetched until the door number appears.
            stored.contains("C-1234")
        }
        assertTrue(stored, stored.contains("\"formversionid\":\"f2\""))
        // The answers are stored as a JSON string inside the record, so their quotes appear
        // escaped.
        assertTrue(stored, stored.contains("\\\"line\\\":\\\"14K\\\""))
        // The rating is sent as a number, not as a string.
        assertTrue(stored, stored.contains("\\\"rate\\\":4"))
        // The photo answer is a list whose first element is a 36-character id of hex digits and
        // dashes.
        assertTrue(stored, Regex("\\\\\"photo\\\\\":\\[\\\\\"[0-9a-f-]{36}").containsMatchIn(stored))
        // The confirmation's button leads home.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.modal_confirm) != null }
        // The confirmation's button runs OnSuccess, which navigates home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_confirm).performClick()
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.mainScreenFragment2 }
        assertEquals(R.id.mainScreenFragment2, AppRun.navController(home).currentDestination?.id)
    }
}

/** A field the form requires, left empty: the code's own warning, and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class EvaluationRequiredFieldTest : AppTest() {

    @Test
    fun emptyRequiredFieldIsNotSent() {
        val home = openEvaluation()
        val form = home.findViewById<LinearLayout>(R.id.app_container)
        // The door number and rating are filled, but the required line is left empty.
        field<EditText>(form, "Araç kapı no *").setText("C-5678")
        field<RatingBar>(form, "Puanınız *").rating = 5f
        home.findViewById<View>(R.id.btnSendFeedBack).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val warning = ShadowDialog.getLatestDialog()
        // The warning carries the required-fields message from send.
        assertEquals("Lütfen zorunlu alanları doldurun.", warning.findViewById<TextView>(R.id.modal_msg).text.toString())
        // No stored record may contain this door number, because send returns before reaching the
        // view model.
        assertFalse(AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"feedback"}}""").contains("C-5678"))
    }
}

/** The line field's search dialog: [query] typed, its one row tapped, back on the form. */
fun pickLine(home: MainActivity, form: ViewGroup, query: String) {
    // The line field is not focusable, so a click opens the search dialog.
    field<EditText>(form, "Hat *").performClick()
    waitFor { AppRun.navController(home).currentDestination?.id == R.id.searchDialog }
    // The dialog is the newest fragment inside the navigation host.
    val dialog = (home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
        .childFragmentManager.fragments.last().requireView()
    dialog.findViewById<SearchView>(R.id.svLine).setQuery(query, false)
    val results = dialog.findViewById<RecyclerView>(R.id.rvSearch)
    waitFor { (results.adapter?.itemCount ?: 0) > 0 }
    // Laid out by hand so the rows get view holders that findViewHolderForAdapterPosition can
    // return.
    results.measure(1080, 1920)
    results.layout(0, 0, 1080, 1920)
    assertEquals(1, results.adapter!!.itemCount)
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // The pick returns to the form, and handleObservedValue then fills the field.
    waitFor { AppRun.navController(home).currentDestination?.id == R.id.evalutionFragment }
}

/** Home's evaluation entry, once the server's form is drawn. */
private fun openEvaluation(): MainActivity {
    val home = AppRun.home()
    home.findViewById<View>(R.id.btEvalution).performClick()
    // Children appear only once the server's form has been drawn.
    waitFor { (home.findViewById<LinearLayout>(R.id.app_container)?.childCount ?: 0) > 0 }
    return home
}

/** The form's titles: its plain texts that are not empty (a file field is empty until a file is attached). */
private fun titles(form: ViewGroup) = (0 until form.childCount).map { form.getChildAt(it) }
    .filter { it.javaClass == TextView::class.java }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

/** The widget drawn right below the title. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> field(form: ViewGroup, title: String): T {
    // javaClass must equal TextView exactly, so an EditText or Button with the same text never
    // counts as a title.
    val label = (0 until form.childCount).map { form.getChildAt(it) }.first { it.javaClass == TextView::class.java && (it as TextView).text.toString() == title }
    // The widget comes right after its title, as drawForm adds them in that order.
    return form.getChildAt(form.indexOfChild(label) + 1) as T
}

/**
 * Returns the first button whose text matches and fails when there is none.
 */
private fun buttonOf(form: ViewGroup, text: String): Button =
    (0 until form.childCount).map { form.getChildAt(it) }.first { it is Button && it.text.toString() == text } as Button
