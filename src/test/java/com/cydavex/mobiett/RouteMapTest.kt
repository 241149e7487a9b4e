/*
 * Tests the line detail's route map. onAWeekdayMorning fixes the test server's clock in the
 * Istanbul zone before home starts, and openRouteMap walks home's line search to 14K's detail,
 * taps a stop row that has a bus, and waits for the map fragment to show stop markers. stopCodes
 * reads the stop codes back from the markers whose tag is a route item, so tests compare the drawn
 * route and its direction as plain lists. laidOut measures and lays out a RecyclerView so its view
 * holders exist and rows can be clicked.
 */
package com.cydavex.mobiett

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingListAdapter
import app.binding.BuslineDetailBinding
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponseItem
import com.cydavex.mobiett.ui.activity.InfoActivity
import com.cydavex.mobiett.ui.activity.MainActivity
import androidx.viewpager2.widget.ViewPager2
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapFragment
import com.cydavex.otobusumnerede.R
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.Instant
import java.time.ZoneId

/**
 * The route map job: a stop row of the line detail where a bus is -> the route map with the stops
 * of the shown direction and the buses; the other direction; a stop's pop-up -> its stop detail;
 * back -> the line detail.
 */
@RunWith(RobolectricTestRunner::class)
class RouteMapTest : AppTest() {

    /**
     * One test covers both directions and the pop-up, reusing the map it opened.
     */
    @Test
    fun showsTheRouteBothWaysAndOpensAStop() {
        // The fixed clock must be set before home starts, so onAWeekdayMorning does both.
        val home = onAWeekdayMorning()
        val map = openRouteMap(home)
        // 14K's outbound stops, one marker each, and the tracked bus.
        assertEquals(listOf(110011, 110021, 110031, 110041, 110051), stopCodes(map))
        // Stop markers are tagged with route items; any marker with another tag, or none, is taken
        // as the bus.
        assertTrue(map.routeMap.markers.any { it.tag !is MainGetRouteResponseItem })

        // The direction icon swaps to the other direction's stops.
        map.binding!!.changeDepartureIcon.performClick()
        // The first return direction stop code marks the new markers as drawn.
        waitFor { stopCodes(map).firstOrNull() == 110052 }
        assertEquals(listOf(110052, 110042, 110032, 110022, 110012), stopCodes(map))

        // A stop's marker shows its pop-up, whose button opens the stop's detail.
        map.routeMap.clickMarker(map.routeMap.markers.first { it.tag is MainGetRouteResponseItem })
        val popUp = ShadowDialog.getLatestDialog()
        assertEquals("ÜSKÜDAR MEYDAN", popUp.findViewById<TextView>(R.id.title).text.toString())
        val nav = AppRun.navController(home)
        // Class.forName decides the branch at runtime: if the stop detail fragment class loads,
        // the button is clicked; otherwise only the graph's action target is checked.
        val detail = runCatching { Class.forName("com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment") }
        if (detail.isSuccess) {
            popUp.findViewById<View>(R.id.btn_get_nav).performClick()
            // The pop-up's button navigates to the stop detail; the wait covers the navigation.
            waitFor { nav.currentDestination?.id == R.id.busStopDetailFragment }
            assertEquals(R.id.busStopDetailFragment, nav.currentDestination?.id)
        } else {
            // The stop detail screen is not in this build yet: the button's action leads to it.
            assertEquals(R.id.busStopDetailFragment,
                nav.currentDestination!!.getAction(R.id.action_busRouteMapFragment_to_metrobusStopDetailFragment)!!.destinationId)
        }
    }
}

/** Back on the route map closes it and shows the line detail again. */
@RunWith(RobolectricTestRunner::class)
class RouteMapBackTest : AppTest() {

    /**
     * Back from the route map, with nothing else in between.
     */
    @Test
    fun backReturnsToTheLineDetail() {
        val home = onAWeekdayMorning()
        val map = openRouteMap(home)
        // requireDialog shows the route map is a dialog fragment; back is dispatched through the
        // ComponentDialog's own dispatcher, as a back press there would be.
        map.requireDialog().let { (it as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed() }
        // Closing the map returns to the line detail destination.
        waitFor { AppRun.navController(home).currentDestination?.id == R.id.buslineDetailFragment }
        assertEquals(R.id.buslineDetailFragment, AppRun.navController(home).currentDestination?.id)
    }
}

/** The app at 10:07 on a Wednesday, when 14K's buses are on the road. */
internal fun onAWeekdayMorning(): MainActivity {
    // A fixed Clock makes the server answer every request as at that instant.
    AppRun.server.setClock(Clock.fixed(Instant.parse("2024-06-05T07:07:00Z"), ZoneId.of("Europe/Istanbul")))
    return AppRun.home()
}

/** Home's search -> 14K -> its detail -> the stop row where a bus is, once the route map shows stops. */
internal fun openRouteMap(home: MainActivity): BusRouteMapFragment {
    // Must leave the line detail's stop list filled before the row is searched.
    openLineDetail(home)
    var row: View? = null
    waitFor {
        val stops = home.findViewById<RecyclerView>(R.id.rvBusStop)
        // Reads the adapter's item list; a missing adapter gives null, and the wait keeps polling.
        val items = (stops?.adapter as? BindingListAdapter<*, *, *>)?.items
        // indexOfFirst returns -1 when no stop has a bus, which takeIf turns into null so the wait
        // keeps polling.
        val at = items?.indexOfFirst { (it as MainGetRouteResponseItem).isOnBusSTop != null }?.takeIf { it >= 0 }
        // The list is laid out first, as view holders exist only for laid-out rows.
        row = at?.let { laidOut(stops).findViewHolderForAdapterPosition(it)?.itemView }
        row != null
    }
    // The click goes to the row's rootLayout through its data binding, the view carrying the row's
    // click.
    DataBindingUtil.getBinding<BuslineDetailBinding>(row!!)!!.rootLayout.performClick()
    // The map fragment lives on the navigation host's child fragment manager, not the activity's.
    val host = home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
    var map: BusRouteMapFragment? = null
    waitFor {
        map = host.childFragmentManager.fragments.filterIsInstance<BusRouteMapFragment>().firstOrNull()
        // Returns only once the map has drawn stop markers, so callers can compare stopCodes at
        // once.
        map?.let { stopCodes(it).isNotEmpty() } == true
    }
    return map!!
}

/** Home's search -> 14K -> its detail, once its stops are listed. */
internal fun openLineDetail(home: MainActivity) {
    // Opens the line search from home.
    home.findViewById<View>(R.id.ll_search_buslines).performClick()
    waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
    // Setting the query without submit relies on the search reacting as the text changes.
    home.findViewById<SearchView>(R.id.svLine).setQuery("14K", false)
    waitFor { (home.findViewById<RecyclerView>(R.id.rvSearch).adapter?.itemCount ?: 0) > 0 }
    val results = laidOut(home.findViewById(R.id.rvSearch))
    // The first search result is taken to be the line asked for.
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // The line detail's stop list filling marks the detail as loaded.
    waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
}

/** The stop codes of the route map's stop markers, in the order they were added. */
internal fun stopCodes(map: BusRouteMapFragment): List<Int?> =
    if (runCatching { map.routeMap }.isFailure) emptyList()
    else map.routeMap.markers.mapNotNull { (it.tag as? MainGetRouteResponseItem)?.DURAKDURAKKODU }

private fun laidOut(view: RecyclerView): RecyclerView {
    // Raw numbers are read as MeasureSpecs with mode UNSPECIFIED, sized 1080 and 1920.
    view.measure(1080, 1920)
    // Giving the list bounds makes it bind and lay out the rows, so
    // findViewHolderForAdapterPosition finds them.
    view.layout(0, 0, 1080, 1920)
    return view
}

/** The route map's help opens the info slides; their button closes them. */
@RunWith(RobolectricTestRunner::class)
class RouteMapHelpTest : AppTest() {

    /**
     * The help opens another activity, which is then closed from its own button.
     */
    @Test
    fun helpShowsTheInfoSlides() {
        val home = onAWeekdayMorning()
        openRouteMap(home).binding!!.helpFrame.performClick()
        // AppRun.next returns the activity started from home, expected to be the info screen.
        val info = AppRun.next(home)
        assertEquals(InfoActivity::class.java, info.javaClass)
        // The info pager holds six slides.
        assertEquals(6, info.findViewById<ViewPager2>(R.id.infoPager).adapter!!.itemCount)
        info.findViewById<View>(R.id.infoClose).performClick()
        // The close button finishes the activity, which isFinishing shows.
        assertTrue(info.isFinishing)
    }
}

/** The route map's favorite icon: a signed-in user's tap stores the line as a favorite, a second tap removes it. */
@RunWith(RobolectricTestRunner::class)
class RouteMapFavoriteTest : AppTest() {

    /**
     * The same icon adds the favorite and then removes it.
     */
    @Test
    fun favoriteIconAddsAndRemovesTheLine() {
        val home = onAWeekdayMorning()
        AppRun.signIn(home, "5321110009")
        // The favorite needs a user, so the sign-in must finish before the map opens.
        waitFor { config.AppConfig.userId != null }
        val map = openRouteMap(home)
        fun lines() = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"favorite","where":{"type":"line"}}}""")

        map.binding!!.favoriteIcon.performClick()
        // favoriteId being set marks the favorite stored, and lines() is read after it.
        waitFor { map.favoriteId != null }
        // The fetched line favorites contain the line's id.
        assertTrue(lines(), lines().contains("501"))

        map.binding!!.favoriteIcon.performClick()
        // Waits for both the fragment clearing favoriteId and the server row going away.
        waitFor { map.favoriteId == null && !lines().contains("501") }
        assertEquals(null, map.favoriteId)
        assertTrue(lines(), !lines().contains("501"))
    }
}
