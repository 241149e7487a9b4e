/*
 * Drives the home screen's timetable entry under Robolectric. A tap opens the line search, a typed
 * line code fills the result list, and a tap on the first result navigates to the timetable. The
 * test then checks the toolbar title, the destination and the first hour row. Before each step it
 * waits with waitFor until the next screen's fragment binding or adapter rows exist, because these
 * appear only after the main looper has run.
 */
package com.cydavex.mobiett

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's timetable entry: the line search under the timetable title -> "34Z" -> its timetable by hour (the metrobus runs all night). */
@RunWith(RobolectricTestRunner::class)
class HomeTimetableTest : AppTest() {

    @Test
    fun timetableEntrySearchesThenShowsTheLinesHours() {
        val home = AppRun.home()
        home.findViewById<View>(R.id.llBuslineShedule).performClick()
        val nav = AppRun.navController(home)
        // Declared as a function so that each call reads the destination again; the later check
        // sees where the result tap led, not the screen at entry.
        fun current() = nav.currentDestination?.id
        // The nav host's child manager holds the shown screen, and reading it on each call picks
        // up whichever fragment navigation has made primary by then.
        fun screen() = home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment
        // The binding stays null until the fragment's view is created, so this wait covers both
        // the navigation and the view inflation.
        waitFor { (screen() as? BuslineSearchFragment)?.binding != null }
        val search = screen() as BuslineSearchFragment
        assertEquals("Hat Saatleri", home.findViewById<View>(R.id.toolbarView).findViewById<TextView>(R.id.tvTitle).text.toString())
        // With submit false, only the query text changes, so the history list has to react to text
        // changes alone.
        search.binding!!.searchView.setQuery("34Z", false)
        val rows = search.binding!!.historyList
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView that was never measured creates no view holders; laying it out at 1080 by
        // 1920 makes the holder at position 0 exist for the click.
        rows.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The timetable counts as loaded once its hour list has rows, so the destination check
        // after it cannot run before the navigation has happened.
        waitFor { (home.findViewById<RecyclerView>(R.id.rv_busline_table)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.buslineScheduleFragment2, current())
        val hours = home.findViewById<RecyclerView>(R.id.rv_busline_table).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertEquals("00", hours.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvClock).text.toString())
    }
}
