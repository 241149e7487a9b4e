/*
 * Tests of the travel-card and park-and-ride point screens. Each prepares the device with device()
 * before home opens and reaches the map tab through openMapTab. The screens fill no points
 * themselves, so the tests set a response on the map's or list's view model LiveData and then wait
 * for markers or rows. Taps on markers, info windows and direction buttons are checked by the
 * dialog they show or by the maps URL of the next started activity. Location-off tests check the
 * warning layout and the alert instead.
 */
package com.cydavex.mobiett

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import com.google.android.material.tabs.TabLayout
import ispark.map.IsparkPointsMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponse
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponse
import com.cydavex.mobiett.models.networkModels.response.istanbulCard.IstanbulCardPointsResponseItem
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsMapVM
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints
import telvolin.IstanbulTelvoLinFragment

/** The device as the points screens find it: location allowed, services on or off, a last fix. */
private fun device(latitude: Double, longitude: Double, enabled: Boolean = true) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Permissions are granted on the application's shadow, so every screen's permission check sees
    // them.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    // enabled sets both the location switch and the GPS provider, so false leaves the screens no
    // location at all.
    locations.setLocationEnabled(enabled)
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, enabled)
    // This last known GPS location is the position the screens centre on, stamped with the current
    // time.
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
    })
}

/** The tab screen's titles once it shows, then its map tab selected: the map tab's fragment. */
private fun <T : Fragment> openMapTab(home: MainActivity, tabs: Int, pager: Int, type: Class<T>): Pair<List<String>, T> {
    // Waiting for exactly two tabs, the list and the map, also ensures the tab screen's view
    // exists.
    waitFor { home.findViewById<TabLayout>(tabs)?.tabCount == 2 }
    val tabLayout = home.findViewById<TabLayout>(tabs)
    val titles = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
    // Selecting page 1 brings in the map tab, whose fragment is then looked up among the tab
    // screen's children.
    home.findViewById<ViewPager>(pager).currentItem = 1
    // The nav host's primary navigation fragment is the tab screen that owns the pager's
    // fragments.
    val screen = home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
    fun map() = screen.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()
    // The wait requires resumed rather than just attached, so the map tab has started before the
    // caller reads its map.
    waitFor { map()?.isResumed == true }
    // The titles were read before the page switch, and the fragment is looked up again after the
    // wait.
    return titles to map()!!
}

/**
 * Travel-card points: home's button opens the list and map tabs; the map centres on the device.
 * Nothing in the app fills the points: the test hands the map's view model a point, and a tap on
 * its marker's info window shows the address and distance and opens a walking route to it.
 */
@RunWith(RobolectricTestRunner::class)
class IstanbulCardPointsTest : AppTest() {

    @Test
    fun mapCentresOnTheDeviceAndAPointRoutesThere() {
        device(41.0082, 28.9784)
        val home = AppRun.home()

        home.findViewById<View>(R.id.btIstanbulCard).performClick()
        val (titles, map) = openMapTab(home, R.id.istanbulCardTabs, R.id.viewPagerIstanbulCard, IstanbulTelvoLinFragment::class.java)

        assertEquals(listOf("Liste", "Harita"), titles)
        // Waits until the camera target's latitude equals the device's, which marks the move to
        // the device as done.
        waitFor { map.mMap?.cameraPosition?.target?.latitude == 41.0082 }
        val camera = map.mMap!!.cameraPosition
        assertEquals(28.9784, camera.target.longitude, 1e-9)
        // 15f is the zoom level the map uses when it centres on the device.
        assertEquals(15f, camera.zoom)
        // Location allowed and on: no permission warning over the map.
        assertEquals(View.GONE, map.requireView().findViewById<View>(R.id.llPermissionMessage).visibility)
        // The list is read while it has no rows, before any point is handed in.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvIstanbulCard).adapter!!.itemCount)

        (map.getViewModel() as MapVMIstanbulCardPoints).responseLiveData.value = IstanbulCardPointsResponse().apply {
            // The distance 0.2345 is read as kilometres: 0.2345 × 1000 = 234.5, shown below as 234
            // m.
            add(IstanbulCardPointsResponseItem("Kadıköy İskele", 1, 2, 0.2345, "p1", 40.9911, 29.0270))
        }
        waitFor { map.mMap!!.markers.isNotEmpty() }
        // clickInfoWindow returns the info window's view, a TextView holding the name and the
        // distance on two lines.
        val window = map.mMap!!.clickInfoWindow(map.mMap!!.markers.single()) as TextView
        assertEquals("Kadıköy İskele\n234 m", window.text.toString())
        // The info-window tap starts an activity whose data URI is the walking route.
        val route = shadowOf(home.application).nextStartedActivity.data.toString()
        // 29.0270 appears as 29.027 because the URL carries the Double's own string form.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=40.9911,29.027&travelmode=walking", route)
    }
}

/**
 * Park-and-ride points, opened by their action: the map centres on the device. The test hands the
 * map's view model a point (nothing in the app fills them): its marker's pop-up shows the name and
 * distance, and its button opens a driving route.
 */
@RunWith(RobolectricTestRunner::class)
class IsparkPointsTest : AppTest() {

    @Test
    fun mapCentresOnTheDeviceAndAPointRoutesThere() {
        device(40.9923, 29.0234)
        val home = AppRun.home()

        AppRun.navController(home).navigate(R.id.action_global_park_points)
        val (titles, map) = openMapTab(home, R.id.tabs, R.id.viewPagerIspark, IsparkPointsMapFragment::class.java)

        assertEquals(listOf("Liste", "Harita"), titles)
        // isMapInitialized guards the lateinit mMap. A marker shows before any point is handed in;
        // the user marker test shows it is the user's, with a null snippet.
        waitFor { map.isMapInitialized && map.mMap.markers.isNotEmpty() }
        assertEquals(40.9923, map.mMap.cameraPosition.target.latitude, 1e-9)
        assertEquals(29.0234, map.mMap.cameraPosition.target.longitude, 1e-9)

        (map.getViewModel() as IsparkPointsMapVM).responseLiveData.value = IsparkPointsResponse().apply {
            // The 0.4 reappears as "0.4 km" in the pop-up, and the coordinates as the route's
            // destination.
            add(IsparkPointsResponseItem(120, "K1", 0.4, "i1", 40.9950, 29.0300, "Moda Otoparkı", "Açık"))
        }
        // Only the point's marker has a snippet, so this waits for it and the click picks it
        // rather than the user's.
        waitFor { map.mMap.markers.any { it.snippet != null } }
        map.mMap.clickMarker(map.mMap.markers.single { it.snippet != null })
        val popUp = ShadowDialog.getLatestDialog()
        assertEquals("Moda Otoparkı", popUp.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("İspark: 0.4 km", popUp.findViewById<TextView>(R.id.snippet).text.toString())
        popUp.findViewById<View>(R.id.btn_get_nav).performClick()
        val route = shadowOf(home.application).nextStartedActivity.data.toString()
        // 40.9950 and 29.0300 appear as 40.995 and 29.03, the Doubles' string forms.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=40.995,29.03&travelmode=driving", route)
        // The pop-up is closed once the route has started.
        assertTrue(!popUp.isShowing)
    }
}

/** The user's own marker has no snippet: once the map has its listener, a tap only zooms out and opens no pop-up. */
@RunWith(RobolectricTestRunner::class)
class IsparkUserMarkerTest : AppTest() {

    @Test
    fun userMarkerOnlyZoomsOut() {
        device(40.9923, 29.0234)
        val home = AppRun.home()
        AppRun.navController(home).navigate(R.id.action_global_park_points)
        val (_, map) = openMapTab(home, R.id.tabs, R.id.viewPagerIspark, IsparkPointsMapFragment::class.java)
        (map.getViewModel() as IsparkPointsMapVM).responseLiveData.value = IsparkPointsResponse().apply {
            add(IsparkPointsResponseItem(120, "K1", 0.4, "i1", 40.9950, 29.0300, "Moda Otoparkı", "Açık"))
        }
        // Waits for both markers: the user's with no snippet and the point's with one.
        waitFor { map.mMap.markers.any { it.snippet != null } && map.mMap.markers.any { it.snippet == null } }
        // The zoom is captured just before the tap, so the check measures only the tap's change.
        val zoom = map.mMap.cameraPosition.zoom

        map.mMap.clickMarker(map.mMap.markers.single { it.snippet == null })

        // Exact float equality holds because the tap lowers the zoom by exactly one level.
        assertEquals(zoom - 1, map.mMap.cameraPosition.zoom)
        // A null latest dialog means no dialog of any kind was shown during this test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/** With location services off, the park-and-ride map shows the warning instead of the map and asks to turn them on. */
@RunWith(RobolectricTestRunner::class)
class IsparkPointsLocationOffTest : AppTest() {

    @Test
    fun locationOffShowsTheWarning() {
        device(40.9923, 29.0234, enabled = false)
        val home = AppRun.home()

        AppRun.navController(home).navigate(R.id.action_global_park_points)
        val (_, map) = openMapTab(home, R.id.tabs, R.id.viewPagerIspark, IsparkPointsMapFragment::class.java)

        // rootLayout visible and mapView gone means the warning has taken the map's place.
        assertEquals(View.VISIBLE, map.binding!!.rootLayout.visibility)
        assertEquals(View.GONE, map.binding!!.mapView.visibility)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Compared with the string resource rather than a literal, so the check follows the active
        // language.
        assertEquals(home.getString(R.string.location_services_off), shadowOf(dialog).message.toString())
    }
}

/** The park-and-ride list tab lists the points its view model holds; a row's direction button opens a driving route. */
@RunWith(RobolectricTestRunner::class)
class IsparkPointsListTest : AppTest() {

    @Test
    fun listShowsThePointsAndRoutesToOne() {
        device(40.9923, 29.0234)
        val home = AppRun.home()
        AppRun.navController(home).navigate(R.id.action_global_park_points)
        // The list tab is the pager's first page and shows without any tab being selected.
        waitFor { home.findViewById<RecyclerView>(R.id.rvIsparkPoints) != null }
        val list = home.findViewById<RecyclerView>(R.id.rvIsparkPoints)
        // single asserts that exactly one SelectionItem, the list tab, sits among the tab screen's
        // children.
        val tab = home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<ispark.map.SelectionItem>().single()
        // The permission message stays hidden because device() granted location.
        assertEquals(View.GONE, home.findViewById<View>(R.id.llPermissionMessage).visibility)

        // The point goes to the list tab's own view model; the map tab plays no part.
        tab.getViewModel().responseLiveData.value = IsparkPointsResponse().apply {
            add(IsparkPointsResponseItem(120, "K1", 0.4, "i1", 40.9950, 29.0300, "Moda Otoparkı", "Açık"))
        }
        // Waits for a laid-out row rather than a count, because the row's views are read next.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // Only the row's direct TextView children are collected, in child order, so nested texts
        // and other views are left out.
        val texts = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        // The constructor's first value, 120, shows as "120", and 0.4 shows as "0.4 km".
        assertEquals(listOf("Moda Otoparkı", "Açık", "120", "0.4 km"), texts)
        row.findViewById<View>(R.id.getDirectionForIspark).performClick()
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=40.995,29.03&travelmode=driving",
            shadowOf(home.application).nextStartedActivity.data.toString())
    }
}
