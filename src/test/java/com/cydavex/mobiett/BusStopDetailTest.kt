package com.cydavex.mobiett

import android.app.Activity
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
        val home = openStop()
        assertEquals("ALTUNİZADE", home.findViewById<TextView>(R.id.tvBuslineName).text.toString())
        assertEquals("110041", home.findViewById<TextView>(R.id.tvBuslineCode).text.toString())
        // 14K (towards Üsküdar) and 25M (towards Üsküdar) call here; three departures each are due.
        assertEquals(listOf("14K", "25M"), StopScreen.lineCodes(home))
        assertEquals(setOf("14K", "25M"), StopScreen.rowCodes(home).toSet())
        assertEquals(6, StopScreen.rowCodes(home).size)
        assertTrue(home.findViewById<TextView>(R.id.trafficAvText).text.startsWith("%"))
    }
}

/** The line filter: a line card narrows the arrivals to that line; a second tap shows all again. */
@RunWith(RobolectricTestRunner::class)
class StopLineFilterTest : AppTest() {

    @Test
    fun lineCardNarrowsTheArrivals() {
        val home = openStop()
        StopScreen.lineCard(home, 0).performClick()
        waitFor { StopScreen.rowCodes(home).size == 3 }
        assertEquals(listOf("14K", "14K", "14K"), StopScreen.rowCodes(home))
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
        val nav = AppRun.navController(home)
        waitFor { nav.currentDestination?.id == R.id.announcementsDialogFragment }
        val dialog = home.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .first { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        var list: RecyclerView? = null
        waitFor {
            list = dialog.dialog?.findViewById(R.id.rvAnnouncement)
            (list?.adapter?.itemCount ?: 0) > 0
        }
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
        AppRun.server.setClock(StopScreen.clock)
        val home = AppRun.home()
        home.findViewById<View>(R.id.ll_search_buslines).performClick()
        waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
        home.findViewById<SearchView>(R.id.svLine).setQuery("ALTUN", false)
        val results = StopScreen.laidOut(home.findViewById(R.id.rvSearch))
        val stopRow = (0 until results.adapter!!.itemCount).map { results.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { texts(it as android.view.ViewGroup).any { t -> t.contains("ALTUNİZADE") && !t.contains("METROBÜS") } }
        stopRow.performClick()
        waitFor { StopScreen.rowCodes(home).isNotEmpty() }
        assertEquals(R.id.busStopDetailFragment, AppRun.navController(home).currentDestination?.id)
        assertEquals(setOf("14K", "25M"), StopScreen.rowCodes(home).toSet())
    }
}

/** Opens the stop detail as a user goes: home -> search "14K" -> line detail -> ALTUNİZADE's row. */
internal fun openStop(): MainActivity {
    AppRun.server.setClock(StopScreen.clock)
    val home = AppRun.home()
    home.findViewById<View>(R.id.ll_search_buslines).performClick()
    waitFor { home.findViewById<SearchView>(R.id.svLine) != null }
    home.findViewById<SearchView>(R.id.svLine).setQuery("14K", false)
    val results = StopScreen.laidOut(home.findViewById(R.id.rvSearch))
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    waitFor { (home.findViewById<RecyclerView>(R.id.rvBusStop)?.adapter?.itemCount ?: 0) > 0 }
    val stops = StopScreen.laidOut(home.findViewById(R.id.rvBusStop))
    val row = stops.findViewHolderForAdapterPosition(3)!!.itemView
    DataBindingUtil.getBinding<BuslineDetailBinding>(row)!!.rootLayout.performClick()
    waitFor { StopScreen.rowCodes(home).isNotEmpty() && StopScreen.lineCodes(home).isNotEmpty() }
    return home
}

internal fun texts(group: android.view.ViewGroup): List<String> = (0 until group.childCount).flatMap {
    when (val v = group.getChildAt(it)) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> texts(v)
        else -> emptyList()
    }
}

internal object StopScreen {
    /** A weekday morning, when the lines run and buses are on the road. */
    val clock: Clock = Clock.fixed(ZonedDateTime.of(2026, 12, 14, 7, 57, 0, 0, ZoneId.of("Europe/Istanbul")).toInstant(),
        ZoneId.of("Europe/Istanbul"))

    fun laidOut(view: RecyclerView): RecyclerView {
        waitFor { (view.adapter?.itemCount ?: 0) > 0 }
        view.measure(1080, 1920)
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /** The line codes of the arrival rows shown. */
    fun rowCodes(home: Activity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.rvLiveData) ?: return emptyList()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { DataBindingUtil.getBinding<MetrobusStopBinding>(it)!!.statusText.text.toString() }
    }

    /** The arrival row at [position], laid out. */
    fun row(home: Activity, position: Int): MetrobusStopBinding {
        rowCodes(home)
        val list = home.findViewById<RecyclerView>(R.id.rvLiveData)
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The line cards of the lines pager's first page. */
    private fun firstPage(home: Activity): RecyclerView? {
        val pager = home.findViewById<ViewPager2>(R.id.vpLines) ?: return null
        pager.measure(1080, 200)
        pager.layout(0, 0, 1080, 200)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView ?: return null
        page.measure(1080, 200)
        page.layout(0, 0, 1080, 200)
        return page
    }

    fun lineCodes(home: Activity): List<String> {
        val page = firstPage(home) ?: return emptyList()
        return (0 until (page.adapter?.itemCount ?: 0)).mapNotNull { page.findViewHolderForAdapterPosition(it)?.itemView }
            .map { texts(it as android.view.ViewGroup).first() }
    }

    fun lineCard(home: Activity, position: Int): View = firstPage(home)!!.findViewHolderForAdapterPosition(position)!!.itemView
}
