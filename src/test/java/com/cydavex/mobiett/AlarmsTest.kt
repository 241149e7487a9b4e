package com.cydavex.mobiett

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.Node
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmFragment
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment
import org.robolectric.shadows.ShadowAlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.otobusumnerede.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarms job: the user's alarms from the server are listed, and the switch turns one off there. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest : AppTest() {

    @Test
    fun listsTheUsersAlarmAndSwitchesItOff() {
        // A signed-in user, as the login stores it.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
            .edit().putString("user_id", "u1").commit()
        val home = AppRun.home()
        AppRun.post("custom/otn", """{"query":{"method":"create","table":"alarm","data":{"userid":"u1","buslineid":"1","busstop":"2","alarmtime":"10","starttime":"08:00","endtime":"09:00","repeateddays":"X___X__","isactive":1,"isdelete":0}}}""")

        AppRun.navController(home).navigate(R.id.alarmsFragment)
        var list: RecyclerView? = null
        waitFor {
            list = home.findViewById(R.id.rvAlarms)
            (list?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text ?: "").isNotEmpty()
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("08:00 - 09:00", row.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("Pzt Cum ", row.findViewById<TextView>(R.id.tvRepeatedDays).text.toString())

        row.findViewById<View>(R.id.tIsActive).performClick()
        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"alarm"}}""")
            stored.contains("\"isactive\":0")
        }
        assertTrue(stored, stored.contains("\"isactive\":0"))
    }
}

/** Adding an alarm: line, stop, time range and days are saved on the server (its own class: the app starts once a class). */
@RunWith(RobolectricTestRunner::class)
class AddAlarmTest : AppTest() {

    @Test
    fun addsAnAlarmWithStopTimeAndDays() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mobiett_store", 0)
            .edit().putString("user_id", "u2").commit()
        val home = AppRun.home()
        val nav = AppRun.navController(home)
        nav.navigate(R.id.alarmsFragment)
        fun current() = (home.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        waitFor { (current() as? AlarmsFragment)?.binding != null }
        (current() as AlarmsFragment).binding!!.headerImage!!.performClick()
        waitFor { current() is AddAlarmFragment }
        (current() as AddAlarmFragment).binding!!.dayLayout.performClick()
        var days: RecyclerView? = null
        waitFor { days = home.findViewById(R.id.rvDays); days?.findViewHolderForAdapterPosition(2) != null }
        days!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        days!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        home.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { current() is AddAlarmFragment }
        val add = current() as AddAlarmFragment
        // The line as the line search hands it back (its row for 14K).
        add.parentFragmentManager.setFragmentResult("requestKey", bundleOf("bundleKey" to Node(null, "14K", null, null, null, "501", null, null, "KADIKÖY - ÜSKÜDAR", null)))
        val form = add.binding!!
        waitFor { (form.stopSpinner.adapter?.count ?: 0) == 5 }
        form.stopSpinner.setSelection(2)
        for (t in listOf(form.startTimeText, form.endTimeText)) {
            t.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<TimePicker>(R.id.time_picker).apply { hour = if (t == form.startTimeText) 7 else 9; minute = 0 }
            dialog.findViewById<View>(R.id.btnDateSet).performClick()
        }
        form.saveButton.performClick()

        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"alarm","where":{"userid":"u2"}}}""")
            stored.contains("busstop")
        }
        assertTrue(stored, stored.contains("\"buslineid\":\"501\"") && stored.contains("\"busstop\":\"3\"") && stored.contains("\"repeateddays\":\"X_X____\""))
        assertTrue(stored, stored.contains("\"starttime\":\"07:00\"") && stored.contains("\"endtime\":\"09:00\""))
    }
}
