/*
 * Robolectric tests of the line search, line detail, timetable, notification dialog and bus icons.
 * Most start from openLine, which types a line code into the search and opens the only result. The
 * list helper waits for rows and lays a RecyclerView out at a fixed size, because a list that was
 * never measured has no view holders to read or click. Every check that follows a tap first waits
 * with waitFor until the next screen's views or adapter rows exist.
 */
package com.cydavex.mobiett

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingListAdapter
import app.dialogs.AnnouncementDialog
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The line search and line detail jobs: home's search entry -> a line code -> the line's stops. */
@RunWith(RobolectricTestRunner::class)
class LineSearchTest : AppTest() {

    @Test
    fun searchedLineOpensWithItsStops() {
        val home = AppRun.home()
        openLine(home)
        // The stop count comes from the adapter, so it includes rows that are not laid out.
        assertEquals(5, home.findViewById<RecyclerView>(R.id.rvBusStop).adapter!!.itemCount)
        // The departure and arrival labels show the line's two ends for the direction the detail
        // opens with.
        assertEquals("KADIKÖY RIHTIM", home.findViewById<TextView>(R.id.bt_departure).text.toString())
        assertEquals("ÜSKÜDAR MEYDAN", home.findViewById<TextView>(R.id.bt_arrival).text.toString())
    }
}

/** The timetable job (its own class: the device id that BaseApp reads is set once a class). */
@RunWith(RobolectricTestRunner::class)
class LineTimetableTest : AppTest() {

    /** The detail's timetable button: the line's weekday departures from the server, by hour. */
    @Test
    fun timetableShowsDeparturesByHour() {
        val home = AppRun.home()
        openLine(home)
        home.findViewById<View>(R.id.llBuslineSchedule).performClick()
        waitFor { home.findViewById<View>(R.id.rv_busline_table) != null }
        // list waits for rows and lays the table out, so the holder at position 0 exists below.
        val hours = list(home.findViewById(R.id.rv_busline_table))
        assertEquals(18, hours.adapter!!.itemCount)
        val first = hours.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("06", first.findViewById<TextView>(R.id.tvClock).text.toString())
        // Each hour row nests its own RecyclerView of departures. Only its adapter count is read,
        // so that inner list needs no layout.
        assertEquals(8, first.findViewById<RecyclerView>(R.id.rvLine).adapter!!.itemCount)
    }
}

/** The timetable's direction button (ClickListenerDispatcher): the line's two ends swap. */
@RunWith(RobolectricTestRunner::class)
class TimetableDirectionTest : AppTest() {

    @Test
    fun directionButtonSwapsTheEnds() {
        val home = AppRun.home()
        openLine(home)
        home.findViewById<View>(R.id.llBuslineSchedule).performClick()
        waitFor { home.findViewById<View>(R.id.imChangeDeparture) != null }
        val change = home.findViewById<View>(R.id.imChangeDeparture)
        // Looking the labels up inside the swap button's row keeps them tied to that button.
        val row = change.parent as View
        // A lambda, so each call reads the labels again; trim drops surrounding spaces before the
        // comparison.
        val ends = { listOf(R.id.bt_departure, R.id.bt_arrival).map { row.findViewById<TextView>(it).text.toString().trim() } }
        assertEquals(listOf("KADIKÖY", "ÜSKÜDAR"), ends())
        change.performClick()
        // Checked right after the click with no wait, so the swap must happen synchronously within
        // the click.
        assertEquals(listOf("ÜSKÜDAR", "KADIKÖY"), ends())
    }
}

/** Home's search entry -> "14K" -> its line detail, once the stops are listed. */
private fun openLine(home: android.app.Activity) {
    home.findViewById<View>(R.id.ll_search_buslines).performClick()
    waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
    // With submit false only the text changes, so the result list must update on text changes
    // alone.
    home.findViewById<SearchView>(R.id.svLine).setQuery("14K", false)
    val results = list(home.findViewById(R.id.rvSearch))
    // Exactly one result must be listed before the tap, so a code that matches several lines fails
    // here.
    assertEquals(1, results.adapter!!.itemCount)
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // The detail counts as open once its stop list has rows, not merely once navigation has
    // happened.
    waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
}

/** The list once it has rows, laid out so that its rows exist. */
private fun list(view: RecyclerView): RecyclerView {
    waitFor { (view.adapter?.itemCount ?: 0) > 0 }
    // The raw ints passed as measure specs carry no mode bits, so they act as UNSPECIFIED with
    // those sizes.
    view.measure(1080, 1920)
    // The layout then fixes the bounds at 1080 by 1920, and rows within that height get view
    // holders.
    view.layout(0, 0, 1080, 1920)
    return view
}

/** A line detail opened from a notification shows the notification's title as the dialog's title and its text below. */
@RunWith(RobolectricTestRunner::class)
class LineNotificationTest : AppTest() {

    @Test
    fun dialogShowsTheTitleAboveTheText() {
        val home = AppRun.home()
        // Navigating straight to the detail with these three keys opens it the way a notification
        // would, with no search first.
        AppRun.navController(home).navigate(R.id.buslineDetailFragment, Bundle().apply {
            putString("BUSLINE_CODE", "14K")
            putString("NOTIFICATION_TITLE", "Yol çalışması")
            putString("NOTIFICATION_DESCRIPTION", "Altunizade durağında yol çalışması var.")
        })
        var dialog: AnnouncementDialog? = null
        // The newest dialog may be a different one at first, so the wait repeats until it is an
        // AnnouncementDialog that is showing.
        waitFor { dialog = ShadowDialog.getLatestDialog() as? AnnouncementDialog; dialog?.isShowing == true }
        assertEquals("Yol çalışması", dialog!!.binding!!.titleView.text.toString())
        assertEquals("Altunizade durağında yol çalışması var.", dialog!!.binding!!.descriptionView.text.toString())
    }
}

/** The line detail's stops: a bus shows at the stops where a bus is, and only there. */
@RunWith(RobolectricTestRunner::class)
class LineBusesTest : AppTest() {

    @Test
    fun busIconsStandOnlyAtStopsWithABus() {
        val home = onAWeekdayMorning()
        openLineDetail(home)
        val stops = home.findViewById<RecyclerView>(R.id.rvBusStop)
        // The adapter's items are the route's stops; busColor is the field that marks a stop where
        // a bus is.
        fun items() = (stops.adapter as BindingListAdapter<*, *, *>).items.map { it as MainGetRouteResponseItem }
        // The stops may be listed before any bus is placed, so the wait is for at least one stop
        // with a busColor.
        waitFor { items().any { it.busColor != null } }
        val items = items()
        stops.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        for (at in items.indices) {
            // Rows below the laid-out 1920 px have no holder and are skipped, so only rows within
            // that height are checked.
            val row = stops.findViewHolderForAdapterPosition(at)?.itemView ?: continue
            // Either bus icon being visible counts as a bus shown at that stop.
            val shown = listOf(R.id.img_bus, R.id.img_bus_is_around).any { row.findViewById<View>(it).visibility == View.VISIBLE }
            // The stop's name is the assertion message, so a failure names the stop.
            assertEquals(items[at].DURAKADI, items[at].busColor != null, shown)
        }
    }
}
