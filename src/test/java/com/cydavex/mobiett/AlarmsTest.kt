package com.cydavex.mobiett

import android.content.Context
import android.view.View
import android.widget.TextView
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
