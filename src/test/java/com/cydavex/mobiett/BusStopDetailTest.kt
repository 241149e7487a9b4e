/*
 * Drives the stop detail screen through the running app under Robolectric, reaching it from a
 * line's detail, from search results and from the nearest-stops map, and checks its arrivals, line
 * cards, traffic text, announcements and the vehicle call. Each test first pins the clock of
 * AppRun.server to StopScreen.clock, either directly or through openStop, and then taps its way to
 * the screen as a user would. StopScreen and CallScreen read the screen back. They measure and lay
 * out each RecyclerView by hand, because findViewHolderForAdapterPosition only finds rows that
 * layout has bound. Every asynchronous step is awaited with waitFor on a condition that can be
 * seen on screen or on the server.
 */
package com.cydavex.mobiett

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BuslineDetailBinding
import app.binding.MetrobusStopBinding
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/** The stop detail job: line detail -> a stop row -> its arrivals, lines and traffic. */
@RunWith(RobolectricTestRunner::class)
class BusStopDetailTest : AppTest() {

    @Test
    fun stopRowOpensArrivalsAndLines() {
        // openStop leaves the screen on the fourth stop of 14K's detail, so the header shows that
        // stop's name and code.
        val home = openStop()
        assertEquals("ALTUNİZADE", home.findViewById<TextView>(R.id.tvBuslineName).text.toString())
        assertEquals("110041", home.findViewById<TextView>(R.id.tvBuslineCode).text.toString())
        // 14K (towards Üsküdar) and 25M (towards Üsküdar) call here; three departures each are due.
        assertEquals(listOf("14K", "25M"), StopScreen.lineCodes(home))
        // The order of the rows depends on arrival times, so only the set of codes is checked, and
        // the count is checked separately: 2 lines × 3 departures = 6.
        assertEquals(setOf("14K", "25M"), StopScreen.rowCodes(home).toSet())
        assertEquals(6, StopScreen.rowCodes(home).size)
        // Each arrival names the door number of the bus that runs it.
        assertEquals(6, (0 until 6).count { StopScreen.row(home, it).metrobusRemainStops.text.matches(Regex(".*: [AB]-\\d{4}")) })
        // The traffic comes by its own request.
        waitFor { home.findViewById<TextView>(R.id.trafficAvText).text.startsWith("%") }
        // The condition is repeated as an assertion, so the test fails here even if waitFor
        // returns without the condition met.
        assertTrue(home.findViewById<TextView>(R.id.trafficAvText).text.startsWith("%"))
    }
}

/** The line filter: a line card narrows the arrivals to that line; a second tap shows all again. */
@RunWith(RobolectricTestRunner::class)
class StopLineFilterTest : AppTest() {

    @Test
    fun lineCardNarrowsTheArrivals() {
        val home = openStop()
        // Card 0 is 14K, the first entry of lineCodes. Tapping it leaves only 14K's 3 departures.
        StopScreen.lineCard(home, 0).performClick()
        waitFor { StopScreen.rowCodes(home).size == 3 }
        assertEquals(listOf("14K", "14K", "14K"), StopScreen.rowCodes(home))
        // Tapping the same card again clears the filter, and the count goes back from 3 to 6.
        StopScreen.lineCard(home, 0).performClick()
        waitFor { StopScreen.rowCodes(home).size == 6 }
        assertEquals(6, StopScreen.rowCodes(home).size)
    }
}

/** The stop's announcements: the announcements entry opens the dialog with the stop's notices. */
@RunWith(RobolectricTestRunner::class)
class StopAnnouncementsTest : AppTest() {

    @Test
    fun announcementsDialogListsTheStopsNotices() {
        val home = openStop()
        home.findViewById<View>(R.id.llAnnouncement).performClick()
        // The announcements entry navigates to a dialog destination. Completing the navigation is
        // awaited before looking for the dialog.
        val nav = AppRun.navController(home)
        waitFor { nav.currentDestination?.id == R.id.announcementsDialogFragment }
        // The dialog fragment is one of the nav host's child fragments, so it is picked out by
        // type, not by id.
        val dialog = home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .first { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        var list: RecyclerView? = null
        waitFor {
            // The list lives in the dialog's own window, not in the activity's, so it is looked up
            // through dialog.dialog on every poll until the notices have loaded.
            list = dialog.dialog?.findViewById(R.id.rvAnnouncement)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Laid out by hand so that row 0 gets a view holder. texts then collects every TextView in
        // it, whichever child holds the notice.
        list!!.measure(1080, 1920)
        list!!.layout(0, 0, 1080, 1920)
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val texts = texts(row)
        assertTrue(texts.toString(), texts.contains("Durak yol çalışması nedeniyle 50 m ileride."))
        assertEquals(1, list!!.adapter!!.itemCount)
    }
}

/** A stop among the search results opens the same screen. */
@RunWith(RobolectricTestRunner::class)
class StopFromSearchTest : AppTest() {

    @Test
    fun searchedStopOpensItsDetail() {
        // The clock is pinned before the app starts, as openStop does, so that departures are due.
        AppRun.server.setClock(StopScreen.clock)
        val home = AppRun.home()
        home.findViewById<View>(R.id.ll_search_buslines).performClick()
        waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
        // A partial query. The results hold both the plain stop and a METROBÜS entry with the same
        // name, so the row is chosen by its text below.
        home.findViewById<SearchView>(R.id.svLine).setQuery("ALTUN", false)
        val results = StopScreen.laidOut(home.findViewById(R.id.rvSearch))
        // Every result row is read through its view holder and searched with texts; first throws
        // if no row matches.
        val stopRow = (0 until results.adapter!!.itemCount).map { results.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { texts(it as android.view.ViewGroup).any { t -> t.contains("ALTUNİZADE") && !t.contains("METROBÜS") } }
        stopRow.performClick()
        waitFor { StopScreen.rowCodes(home).isNotEmpty() }
        // The destination id proves that the search result led to the stop detail and not to
        // another screen.
        assertEquals(R.id.busStopDetailFragment, AppRun.navController(home).currentDestination?.id)
        assertEquals(setOf("14K", "25M"), StopScreen.rowCodes(home).toSet())
    }
}

/** Opens the stop detail as a user goes: home -> search "14K" -> line detail -> ALTUNİZADE's row. */
internal fun openStop(signedIn: MainActivity? = null): MainActivity {
    // signedIn lets CallScreen pass an activity that is already located and signed in. Otherwise a
    // fresh home is started after the clock is set.
    AppRun.server.setClock(StopScreen.clock)
    val home = signedIn ?: AppRun.home()
    home.findViewById<View>(R.id.ll_search_buslines).performClick()
    waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
    home.findViewById<SearchView>(R.id.svLine).setQuery("14K", false)
    val results = StopScreen.laidOut(home.findViewById(R.id.rvSearch))
    // Position 0 is the first hit for "14K", the line itself.
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
    val stops = StopScreen.laidOut(home.findViewById(R.id.rvBusStop))
    // Adapter position 3 is ALTUNİZADE, as the tests' header checks confirm. A different stop
    // order in the line data would make this open another stop.
    val row = stops.findViewHolderForAdapterPosition(3)!!.itemView
    DataBindingUtil.getBinding<BuslineDetailBinding>(row)!!.rootLayout.performClick()
    // The line detail's help pop-up comes 500 ms after its stops; the user closes it.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
    // 700 ms passes the pop-up's 500 ms delay. Dismissing every dialog still showing keeps the
    // help pop-up out of later lookups of the last or latest dialog.
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    // Both the arrivals list and the lines pager must be filled before callers read either of
    // them.
    waitFor { StopScreen.rowCodes(home).isNotEmpty() && StopScreen.lineCodes(home).isNotEmpty() }
    return home
}

/**
 * Walks the views depth first and returns the texts of TextViews in child order. EditText and
 * Button are TextViews too, so their texts are included. Other leaves give nothing, and an empty
 * group gives an empty list.
 */
internal fun texts(group: android.view.ViewGroup): List<String> = (0 until group.childCount).flatMap {
    when (val v = group.getChildAt(it)) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> texts(v)
        else -> emptyList()
    }
}

/**
 * Reads the stop screen back. The clock is fixed to the Istanbul zone, so the app and the server
 * see the same instant on every run.
 */
internal object StopScreen {
    /** A weekday morning, when the lines run and buses are on the road. */
    val clock: Clock = Clock.fixed(ZonedDateTime.of(2026, 12, 14, 7, 57, 0, 0, ZoneId.of("Europe/Istanbul")).toInstant(),
        ZoneId.of("Europe/Istanbul"))

    /**
     * Waits for items first, because laying out an empty adapter binds nothing. The plain ints are
     * MeasureSpecs whose mode bits are zero (UNSPECIFIED), with sizes 1080 and 1920, and layout
     * then gives the list a 1080×1920 box.
     */
    fun laidOut(view: RecyclerView): RecyclerView {
        waitFor { (view.adapter?.itemCount ?: 0) > 0 }
        view.measure(1080, 1920)
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /** The line codes of the arrival rows shown. */
    fun rowCodes(home: Activity): List<String> {
        // Before the stop screen exists, rvLiveData is absent. An empty list then lets waitFor
        // keep polling instead of crashing.
        val list = home.findViewById<RecyclerView>(R.id.rvLiveData) ?: return emptyList()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Positions with no bound holder after layout are dropped by mapNotNull. Each arrival
        // row's statusText is read as its line code.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { DataBindingUtil.getBinding<MetrobusStopBinding>(it)!!.statusText.text.toString() }
    }

    /** The arrival row at [position], laid out. */
    fun row(home: Activity, position: Int): MetrobusStopBinding {
        // Called only for its side effect of measuring and laying out the list, so that the holder
        // at position exists.
        rowCodes(home)
        val list = home.findViewById<RecyclerView>(R.id.rvLiveData)
        // Throws if position has no bound row, for example when it is past the adapter's count.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The line cards of the lines pager's first page. */
    private fun firstPage(home: Activity): RecyclerView? {
        // The pager is only 200 high, which is enough for one row of cards. It returns null until
        // the stop screen has its pager.
        val pager = home.findViewById<ViewPager2>(R.id.vpLines) ?: return null
        pager.measure(1080, 200)
        pager.layout(0, 0, 1080, 200)
        // ViewPager2's child 0 is its inner RecyclerView. Page 0's item view is itself a
        // RecyclerView of line cards, so both levels must be laid out before the cards have
        // holders.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView ?: return null
        page.measure(1080, 200)
        page.layout(0, 0, 1080, 200)
        return page
    }

    /**
     * Each card's first text in child order is taken as its line code. An absent pager or page
     * gives an empty list, which waitFor callers poll on.
     */
    fun lineCodes(home: Activity): List<String> {
        val page = firstPage(home) ?: return emptyList()
        return (0 until (page.adapter?.itemCount ?: 0)).mapNotNull { page.findViewHolderForAdapterPosition(it)?.itemView }
            .map { texts(it as android.view.ViewGroup).first() }
    }

    /**
     * Throws if the pager, the page or the card is not bound yet. Callers use it only after
     * openStop has waited for line codes.
     */
    fun lineCard(home: Activity, position: Int): View = firstPage(home)!!.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Calling a vehicle: a signed-in holder of a handicapped card, near the stop, calls the arriving bus. */
@RunWith(RobolectricTestRunner::class)
class CallVehicleTest : AppTest() {

    @Test
    fun handicappedCardHolderCallsTheArrivingBus() {
        // These coordinates are the device position that the test's comment places within 1 km of
        // the stop. The card is one the card service lists as handicapped.
        val home = CallScreen.signedInWithCard("04A1B2C3D4E501", 41.0221, 29.0449)
        CallScreen.callFirstBus(home)
        // Within 1 km of the stop: the app asks, then sends the call for the bus's door number.
        assertEquals("14K hattının aracı bu durağa çağrılsın mı?", CallScreen.alertMessage())
        CallScreen.confirm()
        // The call reaches the server asynchronously. single() also fails if more than one call
        // was sent.
        waitFor { AppRun.server.vehicleCalls().isNotEmpty() }
        val call = AppRun.server.vehicleCalls().single()
        // The door number and vehicle id belong to the bus of the first arrival row, which
        // callFirstBus tapped.
        assertEquals("A-1401", call.get("doorNumber").asString)
        assertEquals(9001, call.get("vehicleId").asInt)
        assertTrue(call.get("messageContent").asString.startsWith("ALTUNİZADE durağında engelli bir yolcumuz"))
        // After the call is sent, a second alert reports success, and its message is read through
        // the alert's shadow.
        waitFor { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Çağrınız 14K aracına iletildi.",
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}

/** A card that the card service does not list as handicapped gets the service's refusal, no call. */
@RunWith(RobolectricTestRunner::class)
class CallVehicleCardRefusedTest : AppTest() {

    @Test
    fun cardWithoutHandicapIsRefused() {
        // A card the card service does not list as handicapped, at the same near position.
        val home = CallScreen.signedInWithCard("04FFFFFFFFFFFF", 41.0221, 29.0449)
        CallScreen.callFirstBus(home)
        assertEquals("Bu hizmet yalnızca engelli kartı sahipleri içindir.", CallScreen.alertMessage())
        // The refusal alert comes without any call being recorded.
        assertTrue(AppRun.server.vehicleCalls().isEmpty())
    }
}

/** A signed-in user with no travel card on the profile is told a card is needed; nothing is asked of the card service. */
@RunWith(RobolectricTestRunner::class)
class CallVehicleNoCardTest : AppTest() {

    @Test
    fun userWithoutCardIsToldToAddOne() {
        // A null card skips the profile update in signedInWithCard, so the profile holds no card.
        val home = CallScreen.signedInWithCard(null, 41.0221, 29.0449)
        CallScreen.callFirstBus(home)
        assertEquals("Bu hizmet için kayıtlı bir kartınız olmalı.", CallScreen.alertMessage())
    }
}

/** Away from the stop (1.4 km), the stop is not among those near the device: no call is offered. */
@RunWith(RobolectricTestRunner::class)
class CallVehicleTooFarTest : AppTest() {

    @Test
    fun callFromAfarFindsNoStop() {
        // The latitude is 0.0129° north of the near position, about 0.0129 × 111 km ≈ 1.43 km,
        // while the 0.0001° of longitude adds only a few metres. This is past the 1 km reach.
        val home = CallScreen.signedInWithCard("04A1B2C3D4E501", 41.0350, 29.0450)
        CallScreen.callFirstBus(home)
        waitFor { ShadowToast.showedToast("Durak bulunamadı.") }
        assertTrue(ShadowToast.showedToast("Durak bulunamadı."))
        // Neither the confirmation nor any other message alert is shown.
        assertEquals(null, CallScreen.alertMessage())
        assertTrue(AppRun.server.vehicleCalls().isEmpty())
    }
}

/**
 * Builds the state a vehicle call needs and reads its alerts. The order is location, then sign-in,
 * then the card on the server, then the stop screen.
 */
internal object CallScreen {
    /** Location on and at (lat, lon); a user signed in whose profile holds the card (if any); the stop open. */
    fun signedInWithCard(card: String?, lat: Double, lon: Double): MainActivity {
        // The location is prepared before the activity starts.
        val home = located(lat, lon)
        AppRun.signIn(home, "5329876543")
        // Writes istcardno into the user's row through the server's custom/otn query before the
        // stop opens, so the user info the screen loads carries the card.
        if (card != null) AppRun.post("custom/otn",
            """{"query":{"method":"update","table":"user","where":{"gsmno":"5329876543"},"data":{"istcardno":"$card"}}}""")
        return openStop(home).also { stop ->
            // The screen's user info (with the card) comes in beside the arrivals.
            waitFor { card == null || detail(stop).mifareId == card }
        }
    }

    /**
     * The nav host's first child fragment, cast to BusStopDetailFragment. This throws if another
     * screen is current.
     */
    fun detail(home: MainActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment)!!
        .childFragmentManager.fragments.first() as com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailFragment

    /** Location permitted, on and at (lat, lon); the app started. */
    fun located(lat: Double, lon: Double): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both fine and coarse location are granted, then location and the GPS provider are
        // switched on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A GPS fix at (lat, lon), time-stamped with the current wall-clock time, becomes the last
        // known location.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
        return AppRun.home()
    }

    /** The call button of the first arrival (14K, bus A-1401 on its way). */
    fun callFirstBus(home: MainActivity) {
        // favoriteFrame on arrival row 0 is the call button. Either outcome ends the wait: a
        // message alert or the "stop not found" toast.
        StopScreen.row(home, 0).favoriteFrame.performClick()
        waitFor { alertMessage() != null || ShadowToast.showedToast("Durak bulunamadı.") }
    }

    /**
     * The last dialog still showing that has a tvMessage view. The help pop-up was already
     * dismissed in openStop.
     */
    private fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvMessage) != null }

    /**
     * Null when no such alert is showing, which is what the too-far test asserts.
     */
    fun alertMessage(): String? = alert()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /**
     * Throws if no alert is showing. btn_positive is the alert's yes button.
     */
    fun confirm() = alert()!!.findViewById<View>(R.id.btn_positive).performClick()
}

/** A nearest stop (the map tab's marker, its pop-up's button) opens the same screen. */
@RunWith(RobolectricTestRunner::class)
class StopFromNearestTest : AppTest() {

    @Test
    fun nearestStopMarkerOpensItsDetail() {
        AppRun.server.setClock(StopScreen.clock)
        // The device is placed before the app starts, so the nearest stops are searched around
        // this point.
        val home = CallScreen.located(40.9923, 29.0234)
        val nav = AppRun.navController(home)
        // Navigates straight to the nearest-stops destination instead of going through menu taps.
        nav.navigate(R.id.nearestStopsFragment)
        waitFor { home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerNearest) != null }
        // Page 1 of this pager holds the map.
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerNearest).currentItem = 1
        var map: com.google.android.gms.maps.GoogleMap? = null
        waitFor {
            // getMapAsync is called again on every poll, because the MapView may not exist yet.
            // Markers with a tag are stops, and untagged markers are skipped.
            home.findViewById<com.google.android.gms.maps.MapView>(R.id.nearestMap)?.getMapAsync { map = it }
            map?.markers?.any { it.tag != null } == true
        }
        val stop = map!!.markers.first { it.tag != null }
        map!!.clickMarker(stop)
        // The marker's pop-up is recognised by its btn_get_nav button, which opens the stop.
        val popUp = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_get_nav) != null }
        popUp.findViewById<View>(R.id.btn_get_nav).performClick()
        waitFor { StopScreen.lineCodes(home).isNotEmpty() }
        assertEquals(R.id.busStopDetailFragment, nav.currentDestination?.id)
        // The header must match the tapped marker: its title as the name, and the code of the
        // BusStop carried in its tag.
        assertEquals(stop.title, home.findViewById<TextView>(R.id.tvBuslineName).text.toString())
        val code = (stop.tag as com.cydavex.mobiett.models.networkModels.response.brameRio.BusStop).code
        assertEquals(code, home.findViewById<TextView>(R.id.tvBuslineCode).text.toString())
        // Only 14K calls at this stop.
        assertEquals(listOf("14K"), StopScreen.lineCodes(home))
    }
}
