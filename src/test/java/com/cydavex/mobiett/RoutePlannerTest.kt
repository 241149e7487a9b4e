/*
 * Tests the route planner: pick opens the place search for one end with a DIRECTION_TYPE argument,
 * types a query and takes the first result, returning to the planner. The test then sets a
 * departure time in the date and time dialog, asks for routes, checks that every listed route
 * leaves at that time or later, and opens one route to read its legs. rows waits for a list to
 * fill and lays it out so its rows exist. The run sets a non-default zone first and restores it
 * after, so the time shown and compared must hold whatever the device's zone is.
 */
package com.cydavex.mobiett

import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragment
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The route planner job: two places searched, the routes between them, a route's legs. */
@RunWith(RobolectricTestRunner::class)
class RoutePlannerTest : AppTest() {

    @Test
    fun routeBetweenTwoSearchedPlaces() {
        // The device's clock is in another zone than the city's and the machine's default (UTC).
        val zone = TimeZone.getDefault()
        // A zone that differs from both the city's and the machine's default makes zone errors
        // show.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            routeAtTheAskedTime()
        } finally {
            // Restored in finally, so a failing run does not leave the zone for later tests.
            TimeZone.setDefault(zone)
        }
    }

    private fun routeAtTheAskedTime() {
        // Points the app's route requests at the local test server's router path on its port.
        System.setProperty("app.routes.url", "http://127.0.0.1:${AppRun.server.getPort()}/router")
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        nav.navigate(R.id.telleNoFragment)
        // The departure end uses the DEPARTURE direction; the arrival end uses ARRIVAL.
        pick(home, "DEPARTURE", "KADIK")
        pick(home, "ARRIVAL", "ÜSKÜDAR")
        // Both picks end back on the planner.
        assertEquals(R.id.telleNoFragment, nav.currentDestination?.id)

        // Departure at 14:05 today, picked in the date and time dialog; every route leaves then or later.
        val form = (home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as TelleNoFragment
        // layoutTwo opens the date and time dialog.
        form.binding!!.layoutTwo.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Sets hour and minute in code, without touching the picker.
        picker.findViewById<TimePicker>(R.id.time_picker).apply { hour = 14; minute = 5 }
        picker.findViewById<View>(R.id.btnDeparture).performClick()
        // Takes the first HH:MM in the time field, so the check ignores any date text around it.
        val asked = Regex("\\d\\d:\\d\\d").find(home.findViewById<TextView>(R.id.tvTime).text)!!.value
        assertEquals("14:05", asked)
        home.findViewById<View>(R.id.btnGetRoute).performClick()
        val routes = rows(home, R.id.rvRoutes)
        for (i in 0 until routes.adapter!!.itemCount) {
            val times = routes.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvAmount).text.toString()
            // Zero-padded 24-hour times compare right as strings: a route leaving at "14:20"
            // against asked "14:05" passes, "13:55" fails.
            assertTrue("asked $asked, route $times", times.substringBefore(" - ") >= asked)
        }
        // The first route opens the route's detail screen.
        routes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.detailTelleNoFragment }
        val legs = rows(home, R.id.rvPath)
        val texts = ArrayList<String>()
        // Gathers every text in the first leg's row, nested views included, and expects the
        // arrival stop among them.
        collect(legs.findViewHolderForAdapterPosition(0)!!.itemView, texts)
        assertTrue(texts.toString(), texts.any { it.contains("ÜSKÜDAR MEYDAN") })
    }

    /** The planner's place search for one end: the query, then its first result. */
    private fun pick(home: MainActivity, direction: String, query: String) {
        // Navigates to the search with the end it is for in DIRECTION_TYPE.
        AppRun.navController(home).navigate(R.id.action_telleNoFragment_to_searchTelleNo, bundleOf("DIRECTION_TYPE" to direction))
        waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
        home.findViewById<SearchView>(R.id.svLine).setQuery(query, false)
        // rows waits for results and lays them out before the first is clicked.
        rows(home, R.id.rvSearch).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a result returns to the planner; the wait covers that navigation.
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.telleNoFragment }
    }

    private fun rows(home: MainActivity, id: Int): RecyclerView {
        // Waits until the list exists and has items.
        waitFor { (home.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 }
        // Raw measure sizes act as unspecified MeasureSpecs; the layout call gives bounds so rows
        // are bound.
        return home.findViewById<RecyclerView>(id).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun collect(view: View, into: MutableList<String>) {
        // TextView subclasses such as buttons count, so their text is collected too.
        if (view is TextView) into.add(view.text.toString())
        // Walks child groups depth first, adding texts in layout order.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
