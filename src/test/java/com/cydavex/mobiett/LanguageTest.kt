/*
 * Switches the app language to English from settings and checks that the activity started after
 * saving shows English text in the home screen's search entry. The steps must run in this order:
 * open settings, tap the language row, open the language card's popup, pick its second item, then
 * save. The restarted activity is taken from AppRun.next, and the test waits for its views because
 * it is a new instance.
 */
package com.cydavex.mobiett

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.settings.LanguageSettingsFragment
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language job: settings -> language -> English -> save; the restarted home screen shows English words. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppTest() {

    @Test
    fun choosingEnglishShowsTheHomeInEnglish() {
        val home = AppRun.home()
        AppRun.navController(home).navigate(R.id.settingsFragment)
        waitFor { home.findViewById<View>(R.id.settingsLanguage) != null }
        home.findViewById<View>(R.id.settingsLanguage).performClick()
        // The language sheet's binding is non-null only once its view exists, so the card and save
        // taps wait for it.
        waitFor { home.screen<LanguageSettingsFragment>()?.binding != null }
        val sheet = home.screen<LanguageSettingsFragment>()!!
        sheet.binding!!.languageCard.performClick()
        // performItemClick(1) selects the popup's second entry, which the assertion below expects
        // to be English.
        sheet.popupWindow.performItemClick(1)
        sheet.binding!!.saveText.performClick()

        val restarted = AppRun.next(home) as MainActivity
        waitFor { restarted.findViewById<View>(R.id.ll_search_buslines) != null }
        // The first child of the search entry is cast to TextView, so the layout must keep a text
        // view in that place.
        val entry = restarted.findViewById<ViewGroup>(R.id.ll_search_buslines).getChildAt(0) as TextView
        assertEquals("Search Lines and Stops", entry.text.toString())
    }
}
