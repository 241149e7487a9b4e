/*
 * Three Robolectric tests of the line map, each reaching BusLineMapFragment by a different path:
 * the line detail's toolbar menu, a direct openBusLineMoreScreen call after a direction swap, and
 * a navigation with only a stop code. Each test finds the map fragment among the nav host's
 * children inside waitFor, then waits until the expected markers are on its lineMap. Stop markers
 * and bus markers are told apart by the type of each marker's tag. The first test also walks back
 * from the map to the search through the detail's toolbar arrow.
 */
package com.cydavex.mobiett

import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response.MainGetBusLocationBasicResponseItem
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapFragment
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailFragment
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import com.cydavex.mobiett.utils.customViews.toolbar.ToolbarView
import java.time.Duration

/**
 * The line map job: from a line's detail (its toolbar's menu), the line map with a bus of the shown
 * route where it is now and that route's stops; back returns to the line detail, whose back arrow
 * goes back to the search.
 */
@RunWith(RobolectricTestRunner::class)
class LineMapTest : AppTest() {

    @Test
    fun showsTheBusAndTheStopsOfTheRoute() {
        val home = onAWeekdayMorning()
        val nav = AppRun.navController(home)
        val host = home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // openRouteMap hands back a dialog fragment. Dismissing its dialog lets the wait below see
        // the line detail as the current destination.
        openRouteMap(home).requireDialog().dismiss()
        waitFor { nav.currentDestination?.id == R.id.buslineDetailFragment }
        // The line detail's toolbar menu opens its map (openBusLineMoreScreen), with the bus and route it shows.
        home.findViewById<View>(R.id.iv_toogle).performClick()

        // Declared outside the wait so that markers() reads the fragment found on the latest poll.
        var map: BusLineMapFragment? = null
        fun markers() = map?.lineMap?.markers ?: emptyList()
        // The fragment is looked up again on every poll because it may not be attached yet. The
        // wait ends only when five route-stop markers and at least one bus marker are shown.
        waitFor {
            map = host.childFragmentManager.fragments.filterIsInstance<BusLineMapFragment>().firstOrNull()
            markers().count { it.tag is MainGetRouteResponseItem } == 5 && markers().any { it.tag is MainGetBusLocationBasicResponseItem }
        }
        // The stop codes are compared as an ordered list, so both the set of stops and their order
        // must match.
        assertEquals(listOf(110011, 110021, 110031, 110041, 110051),
            markers().mapNotNull { (it.tag as? MainGetRouteResponseItem)?.DURAKDURAKKODU })
        // single fails on zero or on several bus markers, so exactly one bus of the route must be
        // drawn.
        val bus = markers().single { it.tag is MainGetBusLocationBasicResponseItem }
        assertEquals("Kapı No: A-1401", bus.title)

        // Back: the line detail stays (the menu tap is not seen again); its toolbar's back arrow: the search, no map.
        home.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.buslineDetailFragment }
        assertEquals(R.id.buslineDetailFragment, nav.currentDestination?.id)
        // The back arrow is taken as the first ImageButton among the toolbar's children, so an
        // ImageButton placed before it would be tapped instead.
        val toolbar = home.findViewById<ToolbarView>(R.id.toolbarView).binding.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        waitFor { nav.currentDestination?.id == R.id.buslinesAndBusStopSearch }
        assertEquals(R.id.buslinesAndBusStopSearch, nav.currentDestination?.id)
    }
}

/**
 * The return route's code ("…_D_D0") picks the return direction (120): its stops come back, in
 * their order. The code once tested for a letter O there and asked for the outbound direction.
 */
@RunWith(RobolectricTestRunner::class)
class LineMapReturnRouteTest : AppTest() {

    @Test
    fun theReturnRouteShowsItsStops() {
        val home = onAWeekdayMorning()
        val nav = AppRun.navController(home)
        val host = home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        openLineDetail(home)
        val detail = host.childFragmentManager.fragments.filterIsInstance<BuslineDetailFragment>().first()
        // The direction is swapped first, so the detail holds the return route when the map call
        // below passes it on.
        home.findViewById<android.view.View>(R.id.imChangeDeparture).performClick()
        // The departure label switching to the far end shows that the swap has finished before the
        // map opens.
        waitFor { home.findViewById<android.widget.TextView>(R.id.bt_departure).text.toString() == "ÜSKÜDAR MEYDAN" }
        // Calls the detail's method directly with the detail's own line id and code, which skips
        // the toolbar tap.
        detail.openBusLineMoreScreen(detail, BuslineDetailFragment.ArgsData(detail.busLineId, detail.busLineCode), false)

        var map: BusLineMapFragment? = null
        // Only markers tagged as route stops count, so any bus marker is left out of both the wait
        // and the assertion.
        fun stops() = map?.lineMap?.markers.orEmpty().mapNotNull { (it.tag as? MainGetRouteResponseItem)?.DURAKDURAKKODU }
        waitFor {
            map = host.childFragmentManager.fragments.filterIsInstance<BusLineMapFragment>().firstOrNull()
            stops().size == 5
        }
        // The expected codes run from the far end back, the reverse of the outbound test's 110011
        // to 110051.
        assertEquals(listOf(110052, 110042, 110032, 110022, 110012), stops())
    }
}

/** The stop detail's map action (a stop code only): the stop's marker with its name and direction. */
@RunWith(RobolectricTestRunner::class)
class LineMapStopTest : AppTest() {

    @Test
    fun aStopCodeShowsTheStop() {
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        val host = home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // Home's own start (a token, the notices) settles first, as a user's first tap comes after it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // The arguments come from the stop-detail action built with only a stop code and nulls in
        // its other two places.
        nav.navigate(R.id.busLineMapFragment, (app.busline.ActionBusStopDetailToBusLineMap(null, "110041", null) as androidx.navigation.NavDirections).arguments)
        var map: BusLineMapFragment? = null
        waitFor {
            map = host.childFragmentManager.fragments.filterIsInstance<BusLineMapFragment>().firstOrNull()
            map?.lineMap?.markers.orEmpty().isNotEmpty()
        }
        // single asserts that the stop-only path draws exactly one marker.
        val stop = map!!.lineMap!!.markers.single()
        assertEquals("ALTUNİZADE", stop.title)
        assertEquals("ÜSKÜDAR", stop.snippet)
    }
}
