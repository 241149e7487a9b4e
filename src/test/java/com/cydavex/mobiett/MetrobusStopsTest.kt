/*
 * Tests of the metrobus stops map, both starting from a home activity that CallScreen.located
 * opens at a set position. Both reach the map through openMetrobus, which waits until six stop
 * markers are drawn. Stop markers carry MetrobusStopResponseItem tags and the user's marker has a
 * null tag, which is how the tests tell them apart. The first test goes on from a marker's pop-up
 * to the stop detail. The second turns location off through the LocationManager shadow and checks
 * the fallback camera target and the alert.
 */
package com.cydavex.mobiett

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponseItem
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsFragment
import com.cydavex.otobusumnerede.R
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The metrobus job: a marker per metrobus stop and the user's place; a marker's pop-up opens the stop's detail. */
@RunWith(RobolectricTestRunner::class)
class MetrobusStopsTest : AppTest() {

    @Test
    fun stopMarkersAndTheUserOpenTheStopDetail() {
        // The server clock is set to the one StopScreen uses, so the stop detail opened later sees
        // that same time.
        AppRun.server.setClock(StopScreen.clock)
        val home = CallScreen.located(41.0214, 29.0441)
        val map = openMetrobus(home)
        val stops = map.markers.filter { it.tag is MetrobusStopResponseItem }
        // Three stations a direction, each direction's platform its own stop.
        assertEquals(6, stops.size)
        assertTrue(stops.any { it.title == "ALTUNİZADE METROBÜS" })
        // single on a null tag asserts exactly one user marker.
        val user = map.markers.single { it.tag == null }
        // The 1e-9 tolerance compares the marker's position with the given coordinates without
        // exact double equality.
        assertEquals(41.0214, user.position.latitude, 1e-9)
        assertEquals(29.0441, user.position.longitude, 1e-9)

        // Chosen by its code rather than its title, so a single direction's stop is picked.
        val altunizade = stops.first { (it.tag as MetrobusStopResponseItem).durakKodu == 130021 }
        map.clickMarker(altunizade)
        // Several dialogs may have been shown, so the pop-up is taken as the last one that is
        // showing and has the navigation button.
        val popUp = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_get_nav_metrobus) != null }
        assertEquals("ALTUNİZADE METROBÜS", popUp.findViewById<TextView>(R.id.title).text.toString())
        popUp.findViewById<View>(R.id.btn_get_nav_metrobus).performClick()
        // Waiting for listed line codes also ensures the navigation to the stop detail has
        // finished.
        waitFor { StopScreen.lineCodes(home).isNotEmpty() }
        assertEquals(R.id.busStopDetailFragment, AppRun.navController(home).currentDestination?.id)
        assertEquals("130021", home.findViewById<TextView>(R.id.tvBuslineCode).text.toString())
        assertEquals(listOf("34Z"), StopScreen.lineCodes(home))
    }
}

/** With location services off the map shows the city and asks for them; the stops still show. */
@RunWith(RobolectricTestRunner::class)
class MetrobusStopsLocationOffTest : AppTest() {

    @Test
    fun locationOffShowsTheCityAndAsksForIt() {
        val home = CallScreen.located(41.0214, 29.0441)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Location is switched off only here, after home is open and before the map screen starts.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val map = openMetrobus(home)
        // No null-tag marker: with location off, no user marker is placed.
        assertNull(map.markers.firstOrNull { it.tag == null })
        assertEquals(MetrobusStopsFragment.DEFAULT_LOCATION, map.cameraPosition.target)
        // The message is compared with the app's own string resource, so the check holds in
        // whichever language is active.
        assertEquals(app.getString(R.string.location_services_off),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}

/** The global metrobus action, then the map once the stops' markers are on it. */
private fun openMetrobus(home: MainActivity): GoogleMap {
    AppRun.navController(home).navigate(R.id.action_global_metrobus)
    var map: GoogleMap? = null
    // Each poll asks the map view for its map again. Because getMapAsync delivers it in a
    // callback, the count reads a map set on an earlier poll.
    waitFor {
        (home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.firstOrNull() as? MetrobusStopsFragment)
            ?.binding?.mapView?.getMapAsync { map = it }
        (map?.markers?.count { it.tag is MetrobusStopResponseItem } ?: 0) == 6
    }
    // Non-null here, because the wait ends only once map was set and showed six stop markers.
    return map!!
}
