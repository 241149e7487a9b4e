package com.cydavex.mobiett

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.ui.activity.MainActivity
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchFragment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarms job: an alarm added through the form is listed with its line and stop, and the switch turns it off on the server. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest : AppTest() {

    @Test
    fun listsAnAlarmAddedThroughTheFormAndSwitchesItOff() {
        val home = AlarmForm.open("u1")
        AlarmForm.days(1, 3)
        // 25M (line id 502) towards MECİDİYEKÖY: ÜSKÜDAR MEYDAN, ALTUNİZADE, ZİNCİRLİKUYU, MECİDİYEKÖY.
        val form = AlarmForm.line("25M", 4)
        form.stopSpinner.setSelection(1)
        AlarmForm.timesAndSave(form, 17, 19)

        var list: RecyclerView? = null
        waitFor {
            list = home.findViewById(R.id.rvAlarms)
            (list?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvDescription)?.text ?: "").isNotEmpty()
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("25M - ÜSKÜDAR - MECİDİYEKÖY", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("ALTUNİZADE", row.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("17:00 - 19:00", row.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("Sal Per ", row.findViewById<TextView>(R.id.tvRepeatedDays).text.toString())

        row.findViewById<View>(R.id.tIsActive).performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"alarm","where":{"userid":"u1"}}}""")
            stored.contains("\"isactive\":0")
        }
        assertTrue(stored, stored.contains("\"buslineid\":\"502\"") && stored.contains("\"busstop\":\"9\"") && stored.contains("\"isactive\":0"))
    }
}

/** Two alarms on one line: each row names the line and its own stop (the names are looked up alarm by alarm). */
@RunWith(RobolectricTestRunner::class)
class AlarmsOfOneLineTest : AppTest() {

    @Test
    fun eachAlarmOfALineShowsItsOwnStop() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
            .edit().putString("user_id", "u3").commit()
        val home = AppRun.home()
        val alarm = """{"userid":"u3","buslineid":"502","starttime":"17:00","endtime":"19:00","direction":"DEPARTURE","repeateddays":"X______","isactive":1,"isdelete":0"""
        AppRun.post("custom/otn", """{"query":{"method":"create","table":"alarm","data":[$alarm,"busstop":"9"},$alarm,"busstop":"11"}]}}""")
        AppRun.navController(home).navigate(R.id.alarmsFragment)

        var list: RecyclerView? = null
        waitFor { list = home.findViewById(R.id.rvAlarms); list?.adapter?.itemCount == 2 }
        list!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("25M - ÜSKÜDAR - MECİDİYEKÖY", "25M - ÜSKÜDAR - MECİDİYEKÖY"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        assertEquals(listOf("ALTUNİZADE", "ZİNCİRLİKUYU"), rows.map { it.findViewById<TextView>(R.id.tvDescription).text.toString() })
    }
}

/** The add-alarm form keeps the chosen line's direction and stop over a trip to the day screen (its own class: the app starts once a class). */
@RunWith(RobolectricTestRunner::class)
class AddAlarmTest : AppTest() {

    @Test
    fun keepsDirectionAndStopOverTheDayScreen() {
        AlarmForm.open("u2")
        // 14K (line id 501) towards ÜSKÜDAR: KADIKÖY RIHTIM, SÖĞÜTLÜÇEŞME, ACIBADEM, ALTUNİZADE, ÜSKÜDAR MEYDAN.
        var form = AlarmForm.line("14K", 5)
        form.stopSpinner.setSelection(2)
        val direction = form.directionText.text.toString()

        form = AlarmForm.days(0, 2)
        assertEquals(direction, form.directionText.text.toString())
        assertEquals("ACIBADEM", form.stopSpinner.selectedItem?.toString())
        AlarmForm.timesAndSave(form, 7, 9)

        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"alarm","where":{"userid":"u2"}}}""")
            stored.contains("busstop")
        }
        assertTrue(stored, stored.contains("\"buslineid\":\"501\"") && stored.contains("\"busstop\":\"3\"") && stored.contains("\"direction\":\"DEPARTURE\""))
        assertTrue(stored, stored.contains("\"repeateddays\":\"X_X____\"") && stored.contains("\"starttime\":\"07:00\"") && stored.contains("\"endtime\":\"09:00\""))
    }
}

/** The add-alarm form's alert for missing fields shows once: a trip to the day screen does not bring it back. */
@RunWith(RobolectricTestRunner::class)
class AddAlarmAlertTest : AppTest() {

    @Test
    fun alertIsNotShownAgainAfterTheDayScreen() {
        val home = AlarmForm.open("u4")
        val message = home.getString(R.string.alarm_alert_message)
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == message }
        AlarmForm.form().saveButton.performClick()
        waitFor { alert() != null }
        alert()!!.dismiss()
        AlarmForm.days(0)
        waitFor(10) { alert() != null }
        assertEquals(null, alert())
    }
}

/** Without a Wi-Fi or mobile connection a request is not sent: the screen shows the connection error. */
@RunWith(RobolectricTestRunner::class)
class AlarmsOfflineTest : AppTest() {

    @Test
    fun offlineListShowsTheConnectionError() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
            .edit().putString("user_id", "u5").commit()
        val home = AppRun.home()
        val cm = home.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        AppRun.navController(home).navigate(R.id.alarmsFragment)
        val message = home.getString(R.string.network_connection_error_msg)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)?.text?.toString() == message }
        assertEquals(message, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}

/** The steps of the add-alarm form, as a user takes them. */
object AlarmForm {
    private lateinit var home: MainActivity

    private fun current() = (home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    fun form(): app.binding.AlarmFormBaseBinding {
        waitFor { (current() as? AddAlarmFragment)?.binding != null }
        return (current() as AddAlarmFragment).binding!!
    }

    /** A signed-in user (as the login stores it) opens the alarms tab and its add button. */
    fun open(userId: String): MainActivity {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
            .edit().putString("user_id", userId).commit()
        home = AppRun.home()
        AppRun.navController(home).navigate(R.id.alarmsFragment)
        waitFor { (current() as? AlarmsFragment)?.binding != null }
        (current() as AlarmsFragment).binding!!.headerImage!!.performClick()
        form()
        return home
    }

    /** The day screen: the days of these rows (Monday first) ticked and confirmed, back on the form. */
    fun days(vararg rows: Int): app.binding.AlarmFormBaseBinding {
        form().dayLayout.performClick()
        var days: RecyclerView? = null
        waitFor { days = home.findViewById(R.id.rvDays); (days?.adapter?.itemCount ?: 0) == 7 }
        days!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        for (r in rows) days!!.findViewHolderForAdapterPosition(r)!!.itemView.performClick()
        home.findViewById<View>(R.id.btnConfirm).performClick()
        return form()
    }

    /** The line field opens the line search: the code typed, its row tapped, back on the form; its stops for the shown direction fill the spinner. */
    fun line(code: String, stops: Int): app.binding.AlarmFormBaseBinding {
        form().searchLineLayout.performClick()
        waitFor { (current() as? BuslineSearchFragment)?.binding != null }
        val search = (current() as BuslineSearchFragment).binding!!
        search.searchView.setQuery(code, false)
        waitFor { (search.historyList.adapter?.itemCount ?: 0) > 0 }
        search.historyList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val rows = (0 until search.historyList.adapter!!.itemCount).map { search.historyList.findViewHolderForAdapterPosition(it)!!.itemView }
        rows.first { (it as android.view.ViewGroup).getChildAt(0).let { t -> (t as TextView).text.startsWith("$code ") } }.performClick()
        waitFor { (form().stopSpinner.adapter?.count ?: 0) == stops }
        return form()
    }

    /** The time range from the two pickers, then save. */
    fun timesAndSave(form: app.binding.AlarmFormBaseBinding, from: Int, to: Int) {
        for (t in listOf(form.startTimeText, form.endTimeText)) {
            t.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<TimePicker>(R.id.time_picker).apply { hour = if (t == form.startTimeText) from else to; minute = 0 }
            dialog.findViewById<View>(R.id.btnDateSet).performClick()
        }
        form.saveButton.performClick()
    }
}
