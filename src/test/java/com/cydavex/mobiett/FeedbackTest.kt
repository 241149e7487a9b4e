package com.cydavex.mobiett

import android.widget.EditText
import com.cydavex.mobiett.AppRun.waitFor
import com.cydavex.otobusumnerede.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback job: the form from the side menu's feedback entry reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun sentFeedbackIsStoredByTheServer() {
        val home = AppRun.home()
        AppRun.navController(home).navigate(R.id.action_global_feedback)
        waitFor { home.findViewById<EditText>(R.id.title) != null }
        home.findViewById<EditText>(R.id.title).setText("Durak tabelası")
        home.findViewById<EditText>(R.id.description).setText("Tabela okunmuyor.")
        home.findViewById<android.view.View>(R.id.send_btn).performClick()

        var stored = ""
        waitFor {
            stored = AppRun.post("custom/otn", """{"query":{"method":"fetch","table":"appfeedback"}}""")
            stored.contains("Tabela okunmuyor.")
        }
        assertTrue(stored, stored.contains("Durak tabelası"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppRun.server.stop()
    }
}
